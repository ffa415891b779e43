/*
 * Runs a quiz whose questions are read from a raw JSON resource and shown one per page in a
 * ViewPager. The score kept by SharedPreferenceUtil is reset to zero on start. It is shown against
 * the question count when the list loads and again on each page change. The next arrow advances
 * only once the current question reports isSelect(), and it is hidden on the last question.
 */
package com.velraria.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velraria.R;
import com.velraria.adapters.ViewPagerAdapter;
import com.velraria.databinding.ActivityQuestionBinding;
import com.velraria.models.Question;
import com.velraria.utils.SharedPreferenceUtil;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class QuestionActivity extends AppCompatActivity {

    private Activity activity = this;
    private ActivityQuestionBinding binding;
    private List<Question> questionList = new ArrayList<>();
    private ViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_question);
        init();
    }

    private void init() {
        // Reset before loading so that the first score label reads zero out of the total.
        SharedPreferenceUtil.setScore(0);
        getQuestionList();
    }

    private void getQuestionList() {
        // The anonymous TypeToken subclass keeps the generic List<Question> type, so Gson builds
        // Question objects instead of maps.
        Type listUserType = new TypeToken<List<Question>>() {
        }.getType();
        try (InputStreamReader reader = new InputStreamReader(getResources().openRawResource(R.raw.questions))) {
            questionList = new Gson().fromJson(reader, listUserType);
        } catch (IOException ignored) {
            // Only close() throws here, after the list has been read.
        }

        // With ten questions and nothing scored yet, for example, this reads "Your Score:0/10".
        binding.tvScore.setText("Your Score:" + String.valueOf(SharedPreferenceUtil.getScore()) + "/" + questionList.size());
        setAdapter();
    }


    private void setAdapter() {
        adapter = new ViewPagerAdapter(activity, questionList, binding.viewPager);
        binding.viewPager.setPagingEnabled(false);
        binding.viewPager.setOffscreenPageLimit(0);
        binding.viewPager.setAdapter(adapter);
        binding.ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An unanswered page keeps the user on it, because the arrow moves on only when
                // the current question reports isSelect().
                if (questionList.get(binding.viewPager.getCurrentItem()).isSelect()) {
                    binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
                }
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // The score is reread on every page change, so it picks up anything recorded while
                // the previous page was showing.
                binding.tvScore.setText("Your Score:" + String.valueOf(SharedPreferenceUtil.getScore()) + "/" + questionList.size());
                // The last index is size minus one. For ten questions that is page 9, where the
                // arrow becomes invisible and stays so.
                if (binding.viewPager.getCurrentItem() == questionList.size() - 1) {
                    binding.ivNext.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

}
