/*
 * Pages through a quiz with one Question per page and three option frames. A tap disables all
 * three frames, marks the question selected and compares the tapped option's text with the answer.
 * A match turns that frame green, shows the nice-work text and adds one to the score kept in
 * SharedPreferenceUtil. A miss turns the frame violet, then finds the correct option by its id and
 * turns it green. When the pager is on its last item, a task delayed by one second opens
 * CongratulationActivity with the score as "score/total" and finishes the activity. The running
 * score lives in SharedPreferenceUtil, and nothing in this class resets it.
 */
package com.velraria.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velraria.R;
import com.velraria.activities.CongratulationActivity;
import com.velraria.databinding.QuestionLayoutBinding;
import com.velraria.models.Question;
import com.velraria.utils.CustomViewPager;
import com.velraria.utils.SharedPreferenceUtil;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private int score = 0;
    private boolean isLast = false;
    private Activity activity;
    private CustomViewPager viewPager;
    private LayoutInflater layoutInflater;
    /**
     * Loaded once in the constructor and used by every page: green marks a correct option, violet
     * a wrong one, and white is the text color for both.
     */
    private Drawable greenDrawable, violetDrawable;
    private int white;
    private List<Question> questionList;

    public ViewPagerAdapter(Activity activity, List<Question> questionList, CustomViewPager viewPager) {
        this.activity = activity;
        this.questionList = questionList;
        this.viewPager = viewPager;
        greenDrawable = ContextCompat.getDrawable(activity, R.drawable.green_rect);
        violetDrawable = ContextCompat.getDrawable(activity, R.drawable.violet_rect);
        white = ContextCompat.getColor(activity, R.color.white);
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return questionList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page's object is its root view, which instantiateItem returns, so the match is by
        // identity.
        return view == o;
    }

    /**
     * The object is the root view that instantiateItem added, so removing it from the container
     * undoes that addView.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        final Question question = questionList.get(position);

        // attachToParent is false because the root is added explicitly with addView below.
        final QuestionLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.question_layout, container, false);

        binding.tvQuestion.setText(question.getQuestion());
        // Each question must have at least three options. Indices 0 to 2 fill the three frames,
        // and any further options are not shown.
        binding.tvOption1.setText(question.getOptions().get(0).getOption());
        binding.tvOption2.setText(question.getOptions().get(1).getOption());
        binding.tvOption3.setText(question.getOptions().get(2).getOption());

        binding.optionFrame1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("click","click");
                // Disabling all three frames first means a page accepts only one answer, so a
                // second tap cannot score again.
                disableView(binding);
                question.setSelect(true);

                // The trimmed text shown in frame 1 is compared with the answer, and the 1 tells
                // the color helpers which frame to mark.
                checkAnswer(question, binding.tvOption1.getText().toString().trim(), 1, binding);
            }
        });

        binding.optionFrame2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableView(binding);
                question.setSelect(true);

                checkAnswer(question, binding.tvOption2.getText().toString().trim(), 2, binding);
            }
        });

        binding.optionFrame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disableView(binding);
                question.setSelect(true);

                checkAnswer(question, binding.tvOption3.getText().toString().trim(), 3, binding);
            }
        });
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    private void enableView(QuestionLayoutBinding binding) {
        binding.optionFrame1.setEnabled(true);
        binding.optionFrame2.setEnabled(true);
        binding.optionFrame3.setEnabled(true);
    }

    private void disableView(QuestionLayoutBinding binding) {
        binding.optionFrame1.setEnabled(false);
        binding.optionFrame2.setEnabled(false);
        binding.optionFrame3.setEnabled(false);
    }

    private void checkAnswer(Question question, String s, int pos, QuestionLayoutBinding binding) {

        // This is an exact, case-sensitive match after trimming both sides. For example, an answer
        // of " Blue " matches a tapped "Blue".
        if (s.equals(question.getAnswer().trim())) {
            setCorrectAns(pos, binding, true);
        } else {
            setWrongAnswer(pos, binding);
            // After the wrong frame is marked, the correct one is revealed with b false, so no
            // point is added.
            getRightAns(question, binding);
        }
    }

    private void getRightAns(Question question, QuestionLayoutBinding binding) {
        for (int i = 0; i < question.getOptions().size(); i++) {

            if (question.getAnswer().trim().equals(question.getOptions().get(i).getOption())) {
                // The option's id picks the frame, so ids "1", "2" and "3" map to frames 1 to 3;
                // other numbers color nothing, and a non-numeric id throws NumberFormatException.
                setCorrectAns(Integer.parseInt(question.getOptions().get(i).getId()), binding, false);
            }
        }
    }

    private void setWrongAnswer(int pos, QuestionLayoutBinding binding) {

        if (pos == 1) {
            binding.optionFrame1.setBackground(violetDrawable);
            binding.ivWrong1.setVisibility(View.VISIBLE);
            binding.tvOption1.setTextColor(white);
            // Each branch hides the nice-work text, since the tapped answer was wrong.
            binding.tvNiceWork.setVisibility(View.INVISIBLE);
        } else if (pos == 2) {
            binding.optionFrame2.setBackground(violetDrawable);
            binding.ivWrong2.setVisibility(View.VISIBLE);
            binding.tvOption2.setTextColor(white);
            binding.tvNiceWork.setVisibility(View.INVISIBLE);
        } else if (pos == 3) {

            binding.optionFrame3.setBackground(violetDrawable);
            binding.ivWrong3.setVisibility(View.VISIBLE);
            binding.tvOption3.setTextColor(white);
            binding.tvNiceWork.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * b is true only when the tapped option was the correct one, and only then does the score
     * rise.
     */
    private void setCorrectAns(int pos, QuestionLayoutBinding binding, boolean b) {

        if (pos == 1) {

            binding.optionFrame1.setBackground(greenDrawable);
            binding.ivCorrect1.setVisibility(View.VISIBLE);
            binding.tvOption1.setTextColor(white);
        } else if (pos == 2) {

            binding.optionFrame2.setBackground(greenDrawable);
            binding.ivCorrect2.setVisibility(View.VISIBLE);
            binding.tvOption2.setTextColor(white);
        } else if (pos == 3) {

            binding.optionFrame3.setBackground(greenDrawable);
            binding.ivCorrect3.setVisibility(View.VISIBLE);
            binding.tvOption3.setTextColor(white);
        }

        if (b) {
            binding.tvNiceWork.setVisibility(View.VISIBLE);
            // The stored score is read, incremented and written back, then mirrored into the score
            // field.
            SharedPreferenceUtil.setScore(SharedPreferenceUtil.getScore() + 1);
            score = SharedPreferenceUtil.getScore();
        }

        // This compares the pager's current item, not the page's own position. With 5 questions,
        // item 4 triggers the finish.
        if (viewPager.getCurrentItem() == (questionList.size() - 1)) {
            // Waiting 1000 ms keeps the colored result on screen before the next activity starts
            // and this one finishes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // For example, 3 correct answers out of 5 questions gives "3/5".
                    String x = SharedPreferenceUtil.getScore() + "/" + questionList.size();

                    activity.startActivity(new Intent(activity, CongratulationActivity.class).putExtra("score", x));
                    activity.finish();
                }
            }, 1000);

        }
    }

    private void setCurrentItem() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

}
