/*
 * Stand-in for the ConvenientBanner library (not served by any registry here), written from the
 * app's calls: a pager of pages made by a holder, with page dots, that turns on its own.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {

    public enum Transformer {
        BackgroundToForegroundTransformer
    }

    private final ViewPager pager;
    private final LinearLayout dots;
    private final List<T> pages = new ArrayList<T>();
    private CBViewHolderCreator creator;
    private int[] dotImages;
    private long interval;
    private boolean turning;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (turning && pages.size() > 0) {
                // After the last page, turning jumps back to item 0 on a plain ViewPager; the real
                // banner uses an endless looping pager, so swiping here stops at both ends.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
                postDelayed(this, interval);
            }
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(new Adapter());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots();
            }
        });
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator creator, List<T> pages) {
        this.creator = creator;
        this.pages.clear();
        this.pages.addAll(pages);
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(0);
        showDots();
        return this;
    }

    /** Dot images: [0] for the other pages, [1] for the one shown. */
    public ConvenientBanner<T> setPageIndicator(int[] images) {
        dotImages = images;
        showDots();
        return this;
    }

    /**
     * The transformer argument is ignored, so every value gets this one scale-down effect, while
     * the real library builds a separate animation class for each Transformer value.
     */
    public ConvenientBanner<T> setPageTransformer(Transformer transformer) {
        // the page going out shrinks behind the one coming in
        pager.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                float scale = position < 0 ? 1f + position * 0.2f : 1f;
                page.setScaleX(Math.max(scale, 0.8f));
                page.setScaleY(Math.max(scale, 0.8f));
            }
        });
        return this;
    }

    public void startTurning(long interval) {
        this.interval = interval;
        removeCallbacks(turn);
        turning = true;
        postDelayed(turn, interval);
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turn);
    }

    private void showDots() {
        dots.removeAllViews();
        if (dotImages == null) {
            return;
        }
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(dotImages[i == pager.getCurrentItem() ? 1 : 0]);
            dot.setPadding(4, 4, 4, 4);
            dots.addView(dot);
        }
    }

    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Holder<T> holder = (Holder<T>) creator.createHolder();
            View view = holder.createView(getContext());
            holder.updateUI(getContext(), position, pages.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
