/*
 * Shows selection lists for the app: string, string-resource, Integer and access-level entries all
 * go through showList(View, String[], ...), which anchors a ListPopupWindow with centred rows to
 * the given view. The popup is as wide as its widest measured row or the anchor, whichever is
 * larger, and is dismissed after the caller's click listener runs. Authorized-user records are
 * shown instead in a SelectListDialog on the top activity, handing the chosen record back through
 * a Consumer.
 */
package com.sw.smartmattress.util;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.sw.smartmattress.R;
import com.sw.smartmattress.bean.AccessBaseQueryBean;
import com.sw.smartmattress.bean.AuthorizeMainQueryBean;
import com.sw.smartmattress.ui.dialog.SelectListDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PopUtil {

    public static void showList(View view, int arrayId, OnItemClickListener listener) {
        showList(view, StringUtils.getStringArray(arrayId), listener);
    }

    public static void showList(View view, String[] items, OnItemClickListener listener) {
        ListPopupWindow listPop = new ListPopupWindow(view.getContext());

        ListAdapter listAdapter = new ArrayAdapter<String>(
                view.getContext(),
                android.R.layout.simple_list_item_1,
                items
        ) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView tv = v.findViewById(android.R.id.text1);
                if (tv != null) {
                    //设置文本居中
                    tv.setGravity(Gravity.CENTER);
                }
                return v;
            }
        };
        listPop.setAdapter(listAdapter);
        listPop.setAnchorView(view);
        listPop.setContentWidth(ListPopupWindow.WRAP_CONTENT);
        //设置弹窗宽度
        int width = Math.max(measureContentWidth(view.getContext(), listAdapter), view.getMeasuredWidth());
        listPop.setWidth(width);
        listPop.setHeight(SizeUtils.dp2px(360));
        // The caller's listener runs before dismiss, so it gets the original position and views.
        listPop.setOnItemClickListener((parent, itemView, position, id) -> {
            listener.onItemClick(parent, itemView, position, id);
            listPop.dismiss();
        });
        listPop.setBackgroundDrawable(ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_bg_more_list));
        listPop.show();
    }

    /**
     * Inflates every adapter row off screen and returns the largest natural width in pixels, or 0
     * for an empty adapter.
     */
    private static int measureContentWidth(Context context, ListAdapter adapter) {

        ViewGroup mMeasureParent = null;
        int maxWidth = 0;
        View itemView = null;
        int itemType = 0;
        // UNSPECIFIED specs let each row take its own natural size instead of being clipped.
        final int widthMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int positionType = adapter.getItemViewType(i);
            // A row view is passed back as convertView only while the view type stays the same; a
            // new type clears it so the adapter inflates a fitting view.
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }

            // The throwaway FrameLayout serves only as the parent getView needs for layout params;
            // it is created once and reused.
            if (mMeasureParent == null) {
                mMeasureParent = new FrameLayout(context);
            }

            itemView = adapter.getView(i, itemView, mMeasureParent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);

            final int itemWidth = itemView.getMeasuredWidth();

            if (itemWidth > maxWidth) {
                maxWidth = itemWidth;
            }
        }

        return maxWidth;
    }

    public static void showAuthorizeMainQuery(List<AuthorizeMainQueryBean> list, Consumer<AuthorizeMainQueryBean> consumer) {
        Activity target = ActivityUtils.getTopActivity();
        // Shows nothing if the top activity is missing or not a FragmentActivity, since the dialog
        // needs its support fragment manager.
        if (target instanceof FragmentActivity) {
            List<String> items = new ArrayList<>();
            for (AuthorizeMainQueryBean item : list) {
                // %12s left-pads the name to at least 12 characters, e.g. "Tom" gets nine leading
                // spaces.
                items.add(String.format(Locale.CHINESE, "授权用户名:%12s", item.getAuthorizeUserNM()));
            }
            SelectListDialog dialog = new SelectListDialog(items.toArray(new String[0]));
            // Dialog positions match the list order, so the position maps straight back to the
            // record.
            dialog.setItemTouchClick((position, name) -> { consumer.accept(list.get(position)); });
            dialog.showNow(((FragmentActivity) target).getSupportFragmentManager(), "select");

        }
    }

    /**
     * Each Integer is shown with toString, so the listener's position indexes the same list.
     */
    public static void showList(View view, List<Integer> items, OnItemClickListener listener){
        List<String> texts = new ArrayList<>();
        for (Integer item: items){
            texts.add(item.toString());
        }
        showList(view, texts.toArray(new String[0]), listener);
    }

    /**
     * Rows show each level description in list order, so a click position indexes the original
     * list.
     */
    public static void showAccessBaseList(View view, List<AccessBaseQueryBean> list, OnItemClickListener listener){
        List<String> items = new ArrayList<>();
        for (AccessBaseQueryBean item : list) {
            items.add(item.getLevelNarrate());
        }
        showList(view, items.toArray(new String[0]), listener);
    }
}
