/*
 * Holds one parsed question; answer is one of the strings in choices.
 */
package app.xml;

import java.util.List;

public class Question {
    public String text;
    public String answer;
    public List<String> choices;

}
