/*
 * Builds the pages for one katakana story category. postResult looks up the array resource named
 * from learn_story_katakana_ and category, using presenter's context. It collects the array's
 * resource ids and wraps each one in a OneStoryFragment with an imgRes argument. These pages go to
 * a FragmentListPagerAdapter on the child fragment manager. As the pager's listener, the fragment
 * posts a PageScrollEvent with the position and page count on each scroll callback. category and
 * presenter must be set before postResult, and pages exists only after it has run.
 */
package app.screens;

import app.learn.FragmentListPagerAdapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import app.quiz.FragmentTransactionBuilder;

import holders.ResourceList;

import java.util.ArrayList;
import java.util.List;

import model.PageScrollEvent;

import app.support.SharedStateHolder;

import org.greenrobot.eventbus.EventBus;

import views.SwipeEnabledViewPager;

public class StoryPagerFragment extends TitledFragment implements ViewPager.OnPageChangeListener {

    public FragmentListPagerAdapter pagerAdapter;
    public SharedStateHolder presenter;
    public ArrayList pages;
    public String category;
    public SwipeEnabledViewPager pager;

    public StoryPagerFragment() {
    }

    @Override
    public final void postResult() {
        super.postResult();
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager());
        pages = new ArrayList();
        ResourceList storyIds = new ResourceList(3);
        List<Integer> imageIds = new ArrayList<>();
        String arrayName = FragmentTransactionBuilder.concat("learn_story_katakana_", category);


        // getIdentifier returns 0 when no array has this name, and obtainTypedArray then throws
        // Resources.NotFoundException.
        int resId = ((Context) presenter.context).getResources().getIdentifier(arrayName, "array", ((Context) presenter.context).getPackageName());
        TypedArray storyImages = ((Context) presenter.context).getResources().obtainTypedArray(resId);
        for (int i = 0; i < storyImages.length(); i++) {
            // An entry that is not a resource yields the default 0.
            imageIds.add(storyImages.getResourceId(i, 0));
        }
        // The TypedArray goes back to the pool here and must not be read after this.
        storyImages.recycle();
        storyIds.items = imageIds;
        Log.i(getClass().getSimpleName(), "afterInject: " + storyIds);

        // One page per story image
        for (Integer imageRes : (List<Integer>) storyIds.items) {
            Bundle bundle = new Bundle();
            bundle.putInt("imgRes", imageRes);
            androidx.fragment.app.Fragment page = new OneStoryFragment();
            page.setArguments(bundle);
            pages.add(page);
        }
        pagerAdapter.setFragments(pages);
    }


    @Override
    public final String getTitle() {
        return getString(com.root.moko.R.string.katakna_stories_title);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.d("TEST", "OnPageScrolled Katakna Stories " + position);
        PageScrollEvent event = new PageScrollEvent();
        event.position = position;
        // pages is null until postResult has run, so scroll callbacks depend on it having run
        // first.
        event.count = pages.size();
        EventBus.getDefault().post(event);
    }

    @Override
    public final void onPageSelected(int position) {
        Log.i(getClass().getSimpleName(), "onPageSelected: " + position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

}
