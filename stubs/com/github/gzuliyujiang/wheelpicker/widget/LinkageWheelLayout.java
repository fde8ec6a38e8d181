// Small replacement for the picker library's linked wheel (com.github.gzuliyujiang.wheelpicker),
// not the library itself: three wheels whose items follow the one before (province, city,
// county), default values looked up through the provider, and a loading state.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class LinkageWheelLayout extends FrameLayout {
    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private final ProgressBar loadingView;
    private LinkageProvider provider;
    private Object firstValue;
    private Object secondValue;
    private Object thirdValue;
    private OnLinkageSelectedListener onLinkageSelectedListener;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        addView(wheels, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        firstWheelView = addWheel(wheels);
        secondWheelView = addWheel(wheels);
        thirdWheelView = addWheel(wheels);
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        firstWheelView.setOnWheelChangedListener((view, position) -> {
            changeSecond(position, 0, 0);
            linkageSelected();
        });
        secondWheelView.setOnWheelChangedListener((view, position) -> {
            changeThird(firstWheelView.getCurrentPosition(), position, 0);
            linkageSelected();
        });
        thirdWheelView.setOnWheelChangedListener((view, position) -> linkageSelected());
    }

    private static WheelView addWheel(LinearLayout wheels) {
        WheelView wheelView = new WheelView(wheels.getContext());
        wheels.addView(wheelView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheelView;
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }

    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        loadingView.setVisibility(GONE);
    }

    /** Fills the wheels; a default value set before or after is selected. */
    public void setData(LinkageProvider provider) {
        // All three wheels stay shown here. The library's layout hides the first or third wheel
        // when the provider reports that level as not visible.
        this.provider = provider;
        selectDefault();
    }

    /** Selects the items the values name (as the provider's find methods match them, e.g. code or name). */
    public void setDefaultValue(Object firstValue, Object secondValue, Object thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        if (provider != null) {
            selectDefault();
        }
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        onLinkageSelectedListener = listener;
    }

    private void selectDefault() {
        firstWheelView.setData(provider.provideFirstData());
        int firstIndex = firstValue == null ? 0 : Math.max(0, provider.findFirstIndex(firstValue));
        firstWheelView.setDefaultPosition(firstIndex);
        int secondIndex = secondValue == null ? 0 : Math.max(0, provider.findSecondIndex(firstIndex, secondValue));
        int thirdIndex = thirdValue == null ? 0
                : Math.max(0, provider.findThirdIndex(firstIndex, secondIndex, thirdValue));
        changeSecond(firstIndex, secondIndex, thirdIndex);
        linkageSelected();
    }

    private void changeSecond(int firstIndex, int secondIndex, int thirdIndex) {
        secondWheelView.setData(firstWheelView.getData().isEmpty() ? null : provider.linkageSecondData(firstIndex));
        secondWheelView.setDefaultPosition(secondIndex);
        changeThird(firstIndex, secondWheelView.getCurrentPosition(), thirdIndex);
    }

    private void changeThird(int firstIndex, int secondIndex, int thirdIndex) {
        thirdWheelView.setData(secondWheelView.getData().isEmpty() ? null
                : provider.linkageThirdData(firstIndex, secondIndex));
        thirdWheelView.setDefaultPosition(thirdIndex);
    }

    private void linkageSelected() {
        if (onLinkageSelectedListener != null) {
            onLinkageSelectedListener.onLinkageSelected(firstWheelView.getCurrentItem(),
                    secondWheelView.getCurrentItem(), thirdWheelView.getCurrentItem());
        }
    }
}
