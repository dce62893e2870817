/*
 * Dialog fragment that shows a plain list, fed either from a string array resource or from a given
 * string array. Tapping a row dismisses the dialog and passes the row's position and text to a
 * callback. The source is kept in the fragment arguments, which are restored when the fragment is
 * recreated; the callback is only a field and is not restored.
 */
package com.sw.smartmattress.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.smartmattress.base.ComponentDialog;

import java.util.function.BiConsumer;

/**
 * 从列表中选择一项, 交出其位置与名称.
 **/
public class SelectListDialog extends ComponentDialog {

    private int mArrayId;
    private String[] mItems;
    private BiConsumer<Integer, String> mItemTouchClick;

    /**
     * Public no-argument constructor needed for fragment recreation. Used directly it sets no
     * arguments, and requireArguments then throws in onCreateView.
     */
    public SelectListDialog() {
    }

    public SelectListDialog(@ArrayRes int arrayId) {
        Bundle args = new Bundle();
        args.putInt("arrayId", arrayId);
        setArguments(args);
    }

    public SelectListDialog(String[] items) {
        Bundle args = new Bundle();
        args.putStringArray("items", items);
        setArguments(args);
    }

    public void setItemTouchClick(BiConsumer<Integer, String> itemTouchClick) {
        mItemTouchClick = itemTouchClick;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getInt gives 0 when only items were supplied; that id is used only when items is null.
        mArrayId = requireArguments().getInt("arrayId");
        mItems = requireArguments().getStringArray("items");
        // When both are present, the explicit items take priority over the resource.
        String[] items = mItems != null ? mItems : getResources().getStringArray(mArrayId);
        ListView listView = new ListView(requireContext());
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog is dismissed even when no callback is set.
            dismiss();
            if (mItemTouchClick != null) {
                mItemTouchClick.accept(position, items[position]);
            }
        });
        return listView;
    }
}
