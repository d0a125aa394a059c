// Stand-in for com.jpeng.jptabbar's JPTabBar (not served by the registry): a row of icon + text
// tabs built from the host activity's @Titles, @SeleIcons and @NorIcons fields.
package com.jpeng.jptabbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class JPTabBar extends LinearLayout implements ViewPager.OnPageChangeListener {
    /**
     * Fixed colours here; the library reads tab colours from layout attributes.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#6200EE");
    private static final int NORMAL_COLOR = Color.parseColor("#888888");

    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> labels = new ArrayList<>();
    private int[] selectedIcons = new int[0];
    private int[] normalIcons = new int[0];
    private int selectPosition;
    private ViewPager viewPager;

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String[] titles = new String[0];
        Activity host = findActivity(context);
        if (host != null) {
            for (Field field : host.getClass().getDeclaredFields()) {
                if (field.isAnnotationPresent(Titles.class)) {
                    titles = (String[]) valueOf(field, host);
                } else if (field.isAnnotationPresent(SeleIcons.class)) {
                    selectedIcons = (int[]) valueOf(field, host);
                } else if (field.isAnnotationPresent(NorIcons.class)) {
                    normalIcons = (int[]) valueOf(field, host);
                }
            }
        }
        int iconSize = Math.round(24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(context);
            tab.addView(icon, new LayoutParams(iconSize, iconSize));
            TextView label = new TextView(context);
            label.setText(titles[i]);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tab.addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            tab.setOnClickListener(v -> {
                select(position);
                if (viewPager != null) viewPager.setCurrentItem(position);
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            icons.add(icon);
            labels.add(label);
        }
        select(0);
    }

    /** Keeps the pager (tab clicks move it) and listens to it (swipes select tabs). */
    public void setContainer(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(this);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void select(int position) {
        if (position < 0 || position >= icons.size()) return;
        selectPosition = position;
        for (int i = 0; i < icons.size(); i++) {
            boolean selected = i == position;
            int[] iconSet = selected ? selectedIcons : normalIcons;
            if (i < iconSet.length) icons.get(i).setImageResource(iconSet[i]);
            labels.get(i).setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static Object valueOf(Field field, Object owner) {
        try {
            field.setAccessible(true);
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot read tab field " + field.getName(), e);
        }
    }
}
