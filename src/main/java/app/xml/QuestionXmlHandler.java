/*
 * SAX handler that turns a Questions document into a list of Question objects. startElement opens
 * a question and its choice list, characters gathers text, and endElement stores trimmed text by
 * tag name and, when a Question ends, picks the answer and adds the question. A Questions element
 * must come first, or questions is still null when the first Question ends.
 */
package app.xml;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class QuestionXmlHandler extends DefaultHandler {


    public  ArrayList<Question> questions;

    // ===========================================================
    // Fields
    // ===========================================================
    public Question currentQuestion;
    public ArrayList<String> choices;
    public int correctIndex;
    /**
     * Reset after every end tag; since any start tag sets inText, whitespace before a child's text
     * lands here too and is removed by trim.
     */
    public String textBuffer = "";
    public boolean inText = false;

    // ===========================================================
    // Methods
    // ===========================================================
    /* (non-Javadoc)
     * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public void endElement(String uri, String localName, String name) {
        inText = false;

        if (name.equalsIgnoreCase("Text"))
            currentQuestion.text = textBuffer.trim();

        else if (name.equalsIgnoreCase("Choice"))
            choices.add(textBuffer.trim());

        else if (name.equalsIgnoreCase("Question")) {
            // Correct="2" with choices A, B, C gives correctIndex 1 and answer B; an index outside
            // the list throws IndexOutOfBoundsException.
            currentQuestion.answer = choices.get(correctIndex);
            currentQuestion.choices = choices;
            questions.add(currentQuestion);
        }

        textBuffer = "";

    }

    /* (non-Javadoc)
     * @see org.xml.sax.helpers.DefaultHandler#characters(char[], int, int)
     */
    @Override
    public void characters(char[] ch, int start, int length) {
        // A parser may split one text node over several calls, hence the appending.
        if (inText)
            textBuffer += new String(ch, start, length);
    }

    /* (non-Javadoc)
     * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
     */
    @Override
    public void startElement(String uri, String localName, String name,
                             Attributes atts) {
        inText = true;

        if (name.equalsIgnoreCase("Questions"))
            questions = new  ArrayList<Question>();
        else if (name.equalsIgnoreCase("Question")) {
            currentQuestion = new Question();
            // "Correct" is 1-based in the XML
            correctIndex = Integer.parseInt(atts.getValue("Correct")) - 1;
            choices = new ArrayList<String>();
        }

    }
}
