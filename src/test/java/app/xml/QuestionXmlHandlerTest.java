/*
 * Runs inline XML through QuestionXmlHandler with the JDK's SAX parser and checks the list of
 * questions it collects.
 */
package app.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;

public class QuestionXmlHandlerTest {

    static List<Question> parse(String xml) throws Exception {
        QuestionXmlHandler handler = new QuestionXmlHandler();
        SAXParserFactory.newInstance().newSAXParser()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), handler);
        return handler.questions;
    }

    @Test
    public void givesTextChoicesAndTheCorrectChoicesText() throws Exception {
        // The first element is written question and the second Question, so both spellings must be
        // read. Correct counts choices from 1, so Correct="2" picks the second choice, "4".
        List<Question> questions = parse("<Questions><question Correct=\"2\"><Text> Two plus two? </Text>"
                + "<Choice>3</Choice>\n<Choice> 4 </Choice></question>"
                + "<Question Correct=\"1\"><Text>First?</Text><Choice>a</Choice></Question></Questions>");
        assertEquals(2, questions.size());
        // Spaces around Text and Choice content are trimmed, and the newline between the two
        // choices does not add a choice.
        assertEquals("Two plus two?", questions.get(0).text);
        assertEquals(Arrays.asList("3", "4"), questions.get(0).choices);
        assertEquals("4", questions.get(0).answer);
        assertEquals(Arrays.asList("a"), questions.get(1).choices);
    }

    @Test
    public void correctBeyondTheChoicesThrows() {
        // Correct="3" with only two choices throws while the document is being parsed.
        assertThrows(IndexOutOfBoundsException.class, () -> parse(
                "<Questions><Question Correct=\"3\"><Text>Q</Text><Choice>a</Choice><Choice>b</Choice></Question></Questions>"));
    }
}
