/*
 * Walks the quiz from end to end. It opens a set list from a raw file name, taps a row to get the
 * quiz Intent, and answers every question right or wrong by matching button text to the stored
 * answer. It then checks the result screen and each of its buttons. After every tap the helpers
 * pop the next started Intent from the activity's shadow. Each activity is built from the Intent
 * the previous one started, which is how the extras travel along the flow.
 */
package com.alvovik.alvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizFlowTest {

    static Intent tapRow(Activity activity, int row) {
        RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only rows
        // on screen can be tapped this way.
        recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent openSet(String rawFileName, int row) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubListActivity.class)
                .putExtra("rawfilename", rawFileName);
        return tapRow(Robolectric.buildActivity(SubListActivity.class, intent).setup().get(), row);
    }

    /** Answers every question, right or wrong, and returns the Intent that the quiz ends with. */
    static Intent playQuiz(Intent quizIntent, boolean right, Set<String> asked) {
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, quizIntent).setup().get();
        // The loop ends when answer calls finish after the last question, which makes isFinishing
        // true.
        while (!quiz.isFinishing()) {
            asked.add(((TextView) quiz.findViewById(R.id.question_text)).getText().toString());
            // The answer is read from the activity's own shuffled list at the current index, so
            // the shuffle order does not matter.
            String answer = quiz.questions.get(quiz.index).answer;
            for (int i = 0; i < quiz.choicesLayout.getChildCount(); i++) {
                Button button = (Button) quiz.choicesLayout.getChildAt(i);
                // With right true, the first button whose text equals the answer is clicked; with
                // right false, the first button whose text differs. The break is needed because
                // the click replaces the buttons with those of the next question.
                if (button.getText().toString().equals(answer) == right) {
                    button.performClick();
                    break;
                }
            }
        }
        return shadowOf(quiz).getNextStartedActivity();
    }

    @Test
    public void setRowOpensQuizWithItsRange() {
        // Row 1 of the internet list is its second set, which must cover questions 7 to 8 with a
        // limit of 2.
        Intent intent = openSet("three_items_internet_questions", 1);
        assertEquals(QuizActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("7", intent.getStringExtra("start_no"));
        assertEquals("8", intent.getStringExtra("end_no"));
        assertEquals("2", intent.getStringExtra("limit_no"));
    }

    @Test
    public void withoutOrWithAnUnknownRawFileNameShortcutKeysAreShown() {
        // Without a rawfilename extra, the list falls back to the two shortcut-key sets and a
        // toast shows the NullPointerException it caught.
        SubListActivity list = Robolectric.buildActivity(SubListActivity.class).setup().get();
        assertEquals(2, list.items.size());
        assertEquals("Shortcut Keys Set 1", ((app.menu.MenuItem2) list.items.get(0)).name);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("NullPointerException"));
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), SubListActivity.class)
                .putExtra("rawfilename", "seven_items_unknown");
        // A name that matches no raw file gives the same fallback list.
        list = Robolectric.buildActivity(SubListActivity.class, unknown).setup().get();
        assertEquals("Shortcut Keys Set 1", ((app.menu.MenuItem2) list.items.get(0)).name);
    }

    @Test
    public void quizAnsweredRightAsksItsWholeRangeAndResultLeadsOn() {
        Set<String> asked = new HashSet<>();
        // The first general computer set has two questions and a limit of 2, so both must be
        // asked. Two right answers give 2 × 10 = 20.
        Intent result = playQuiz(openSet("two_items_general_computer_questions", 0), true, asked);
        assertEquals(Set.of("Which part of a computer carries out program instructions?",
                "Which of these is an input device?"), asked);
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(20, result.getIntExtra("score", -1));

        ResultActivity screen = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        assertEquals("Your Score is 20 out of 20 !!!",
                ((TextView) screen.findViewById(R.id.textScore)).getText().toString());
        // Restart sends the same start, end and limit strings back to QuizActivity, so the same
        // range is asked again.
        Intent restart = click(screen, R.id.btn_restart);
        assertEquals(QuizActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("1", restart.getStringExtra("start_no"));
        assertEquals("2", restart.getStringExtra("end_no"));
        assertEquals("2", restart.getStringExtra("limit_no"));
        assertEquals(CategoryActivity.class.getName(), click(screen, R.id.btn_category).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), click(screen, R.id.btn_home).getComponent().getClassName());
        // The action bar's up item also leads to MainActivity.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void quizAnsweredWrongScoresNothing() {
        Set<String> asked = new HashSet<>();
        Intent result = playQuiz(openSet("one_menu_items_all_questions", 0), false, asked);
        // The asked texts are collected in a set, so a size of 5 means five different questions
        // were asked, all answered wrong.
        assertEquals(5, asked.size());
        assertEquals(0, result.getIntExtra("score", -1));
        assertEquals("5", result.getStringExtra("limit_no"));
    }

    static Intent click(Activity activity, int id) {
        ((View) activity.findViewById(id)).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}
