/*
 * Parses every question with a SAX handler, then keeps the numbered range, shuffles it and cuts it
 * to the limit. It then shows one question at a time as a column of buttons, one per choice. Each
 * tap scores the answer and moves the shared index forward. After the last question it passes the
 * three range strings and the score to ResultActivity and finishes. The fields index and score
 * hold progress between taps, so showQuestion must be called only while index is below the list
 * size.
 */
package com.alvovik.alvovik;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.xml.Question;
import app.xml.QuestionXmlHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

/**
 * Asks limit_no questions, in random order, from the questions numbered start_no to end_no of
 * res/raw/questions.xml, then shows the score in ResultActivity.
 */
public class QuizActivity extends AppCompatActivity {
    public String startNo, endNo, limitNo;
    public List<Question> questions;
    public int index, score;
    public TextView questionText;
    public LinearLayout choicesLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        questionText = findViewById(R.id.question_text);
        choicesLayout = findViewById(R.id.choices);
        // MenuAdapter and ResultActivity pass the three values as strings.
        startNo = getIntent().getStringExtra("start_no");
        endNo = getIntent().getStringExtra("end_no");
        limitNo = getIntent().getStringExtra("limit_no");
        // Questions are numbered from 1 and the range includes both ends.
        questions = new ArrayList<Question>(readQuestions()
                .subList(Integer.parseInt(startNo) - 1, Integer.parseInt(endNo)));
        // The copy made just above is the list that gets shuffled. For example, start_no 7 and
        // end_no 8 keep subList(6, 8), the seventh and eighth questions. A missing extra makes
        // parseInt throw NumberFormatException.
        Collections.shuffle(questions);
        // The limit must not exceed the size of the range, or subList throws
        // IndexOutOfBoundsException. A limit of 0 leaves an empty list, and showQuestion then
        // throws on get(0).
        questions = questions.subList(0, Integer.parseInt(limitNo));
        showQuestion();
    }

    public List<Question> readQuestions() {
        QuestionXmlHandler handler = new QuestionXmlHandler();
        // try-with-resources closes the raw stream. Any parse or I/O failure becomes an
        // IllegalStateException, so onCreate fails instead of showing an empty quiz.
        try (InputStream inputStream = getResources().openRawResource(R.raw.questions)) {
            SAXParserFactory.newInstance().newSAXParser().parse(inputStream, handler);
        } catch (Exception e) {
            throw new IllegalStateException("Unable to read questions.xml", e);
        }
        return handler.questions;
    }

    public void showQuestion() {
        Question question = questions.get(index);
        questionText.setText(question.text);
        // Removes the previous question's buttons before the new ones are added.
        choicesLayout.removeAllViews();
        // choice is final, so each button's listener passes its own text to answer.
        for (final String choice : question.choices) {
            Button button = new Button(this);
            button.setText(choice);
            button.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    answer(choice);
                }
            });
            choicesLayout.addView(button);
        }
    }

    public void answer(String choice) {
        // The button text is compared exactly with the answer string. Each right answer adds 10,
        // so five questions score at most 50.
        if (choice.equals(questions.get(index).answer)) {
            score += 10;
        }
        index++;
        if (index < questions.size()) {
            showQuestion();
            return;
        }
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("start_no", startNo);
        intent.putExtra("end_no", endNo);
        intent.putExtra("limit_no", limitNo);
        intent.putExtra("score", score);
        startActivity(intent);
        // finish takes the quiz off the back stack, so pressing back on the results does not
        // return to a quiz that has ended.
        finish();
    }
}
