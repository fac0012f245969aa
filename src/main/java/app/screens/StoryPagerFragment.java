package app.screens;

import app.learn.FragmentStateAdapter;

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

    public FragmentStateAdapter pagerAdapter;
    public SharedStateHolder presenter;
    public ArrayList pages;
    public String category;
    public SwipeEnabledViewPager pager;

    public StoryPagerFragment() {
    }

    @Override
    public final void postResult() {
        super.postResult();
        pagerAdapter = new FragmentStateAdapter(getChildFragmentManager());
        pages = new ArrayList();
        ResourceList storyIds = new ResourceList(3);
        List<Integer> medialList = new ArrayList<>();
        String learn_category_StoryResource = FragmentTransactionBuilder.concat("learn_story_katakana_", category);


        int resId = ((Context) presenter.context).getResources().getIdentifier(learn_category_StoryResource, "array", ((Context) presenter.context).getPackageName());
        TypedArray drawables_SFX = ((Context) presenter.context).getResources().obtainTypedArray(resId);
        for (int i = 0; i < drawables_SFX.length(); i++) {
            medialList.add(drawables_SFX.getResourceId(i, 0));
        }
        drawables_SFX.recycle();
        storyIds.items = medialList;
        Log.i(getClass().getSimpleName(), "afterInject: " + storyIds);

        // One page per story image
        for (Integer resId2 : (List<Integer>) storyIds.items) {
            Bundle bundle = new Bundle();
            bundle.putInt("imgRes", resId2);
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
        PageScrollEvent evMsg = new PageScrollEvent();
        evMsg.position = position;
        evMsg.count = pages.size();
        EventBus.getDefault().post(evMsg);
    }

    @Override
    public final void onPageSelected(int position) {
        Log.i(getClass().getSimpleName(), "onPageSelected: " + position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

}
