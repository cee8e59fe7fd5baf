// Stand-in for the NiceSpinner library: a TextView showing the chosen item that opens a drop-down
// list of the data source when clicked; a pick shows the item and reaches the item click listeners.
package org.angmarch.views;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the picked item's text; a click opens a modal list under it when items exist, and a pick
 * sets the text, closes the list and calls each added listener.
 */
public class NiceSpinner extends AppCompatTextView {
    private final List<AdapterView.OnItemClickListener> mListeners = new ArrayList<>();
    private final ListPopupWindow mPopup;
    private List<?> mItems = new ArrayList<>();

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPopup = new ListPopupWindow(context);
        mPopup.setAnchorView(this);
        mPopup.setModal(true);
        mPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setText(String.valueOf(mItems.get(position)));
                mPopup.dismiss();
                for (AdapterView.OnItemClickListener listener : mListeners) {
                    listener.onItemClick(parent, view, position, id);
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mItems.isEmpty()) {
                    mPopup.show();
                }
            }
        });
    }

    public <T> void attachDataSource(List<T> items) {
        mItems = items;
        mPopup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        setText(items.isEmpty() ? "" : String.valueOf(items.get(0)));
    }

    public void addOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mListeners.add(listener);
    }
}
