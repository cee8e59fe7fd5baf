/*
 * Grid adapter for single images, with a selection checkbox shown only when max is positive.
 * Selection state lives on each ImageItem. selectCount is a cached count where -1 means not yet
 * known: getSelectCount fills it lazily from getSelectedData, and setSelectCount(boolean) moves it
 * up or down as items toggle.
 */
package com.ad.pet.app.photo.loader;

import android.widget.ImageView;

import com.ad.pet.Logger;
import com.ad.pet.R;
import com.ad.pet.app.photo.model.ImageItem;
import com.ad.pet.common.data.utils.glide.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {
	private int selectCount = -1;
	int max;

	public ImageAdapter(List<ImageItem> data, int max) {
        super(R.layout.item_photo_image_layout, data);
        this.max = max;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageItem item) {
		  GlideUtil.load(mContext, item.getImagePath(), (ImageView) helper.getView(R.id.image));

        helper.setVisible(R.id.cb_selected, max > 0)
		        .addOnClickListener(R.id.cb_selected)
		        .setChecked(R.id.cb_selected, item.isSelected());
    }

	public int getSelectCount() {
		Logger.d("select:\n"+selectCount);

		if (selectCount == -1)
			selectCount = getSelectedData().size();
		return selectCount;
	}

	/** 重设选中计数*/
	public void setSelectCount(int count)
	{
		selectCount = count;
	}

	/** 选中计数*/
	public void setSelectCount(boolean b)
	{
		// From the unknown state the count first becomes zero, so a deselect then gives -1 again,
		// and getSelectCount recomputes it on the next call.
		if(selectCount == -1) selectCount = 0;
		if (b) {
			selectCount++;
		} else {
			selectCount--;
		}
	}

	/*
	 * 返回全部已选中的数据
	*/	
	public ArrayList<ImageItem> getSelectedData()
	{
		ArrayList<ImageItem> selectData = new ArrayList<>();
		List<ImageItem> data = getData();
		for (int i = 0; i < data.size(); i++) {
			if (data.get(i).isSelected()) {
				selectData.add(data.get(i));
			}
		}
		return selectData;
	}

	/*
	 *重设全部选中的数据为false
	 */
	public void resetSelectData()
	{
		// The loop is skipped only when the cached count is exactly zero, so -1 still scans every
		// item. Each cleared item gets notifyItemChanged so its checkbox redraws, and selectCount
		// itself is left unchanged.
		if(selectCount!=0){
			for (int i=0; i<getData().size(); i++){
				ImageItem imageItem = getData().get(i);
				if(imageItem.isSelected()){
					imageItem.setSelected(false);
					notifyItemChanged(i);
				}
			}
		}
	}
}
