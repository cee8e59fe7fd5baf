/*
 * Binds Address items to rows of a BaseQuickAdapter list. Each row shows a section header, a
 * default badge, a label, the consignee, the phone and the assembled full address. Long pressing a
 * row or tapping its edit area passes the row position to the registered OnClickEditLinstener.
 */
package com.ad.pet.app.address;

import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ad.pet.R;
import com.ad.pet.models.remote.address.Address;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {


    /**
     * Must be set through setOnClickEditLinstener before any row is long-pressed or its edit area
     * tapped, because the handlers call it without a null check.
     */
    OnClickEditLinstener mOnClickEditLinstener;
    Address mAddress;

    public AddressAdapter(@Nullable List<Address> data) {
        super(R.layout.item_address_list_layout, data);
    }


    public AddressAdapter(@Nullable List<Address> data, Address address) {
        super(R.layout.item_address_list_layout, data);
        this.mAddress = address;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Address item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_phone = helper.getView(R.id.tv_phone);
        TextView tv_label = helper.getView(R.id.tv_label);
        TextView tv_default = helper.getView(R.id.tv_default);
        TextView tv_address_detail = helper.getView(R.id.tv_address_detail);
        LinearLayout linearOut = helper.getView(R.id.linear_out);
        LinearLayout linearEdit = helper.getView(R.id.linear_edit);
        String address = item.getAddress();
        // Header rule: row 0 or any default item gets the common-address header and the default
        // badge; row 1, if not default, gets the other-address header; all other rows get neither.
        // For example, with [A (default), B, C], A gets the common header, B gets the other header
        // and C gets none.
        if (item.getIs_default() == 1 || helper.getLayoutPosition() == 0) {
            tvTitle.setText("常用收货地址");
            tvTitle.setVisibility(View.VISIBLE);
            tv_default.setVisibility(View.VISIBLE);
        } else if (!(item.getIs_default() == 1) && helper.getLayoutPosition() == 1) {
            tvTitle.setText("其他收货地址");
            tvTitle.setVisibility(View.VISIBLE);
            tv_default.setVisibility(View.GONE);
        } else {
            tv_default.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
        }
        String label = "";
        // Label codes: 1 is home, 2 is company, 3 is school; any other code leaves the label
        // blank.
        switch (item.getLabel()) {
            case 1:
                label = "家";
                break;
            case 2:
                label = "公司";
                break;
            case 3:
                label = "学校";
                break;
        }
        tv_label.setText(label);
        tv_name.setText(item.getConsigner());
        // Each non-empty part gets a trailing space and empty parts drop out, except the street
        // address, which is passed through as it is. The order is province, city, district,
        // street, so province P, city C, empty district and street S give "P C S ".
        String str1 = TextUtils.isEmpty(address) ? address : address + " ";
        String str2 = TextUtils.isEmpty(item.getCity_name()) ? "" : item.getCity_name() + " ";
        String str3 = TextUtils.isEmpty(item.getProvince_name()) ? "" : item.getProvince_name() + " ";
        String str4 = TextUtils.isEmpty(item.getDistrict_name()) ? "" : item.getDistrict_name() + " ";
        // The joined text is parsed as HTML before it is shown.
        tv_address_detail.setText(Html.fromHtml(str3 + str2 + str4 + str1));
        tv_phone.setText(item.getMobile());
        linearOut.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The position is read when the click happens, not when the row is bound, so it
                // follows later inserts and removals.
                mOnClickEditLinstener.onDelete(helper.getLayoutPosition());
                return true;
            }
        });
        linearEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClickEditLinstener.onEdit(helper.getLayoutPosition());
            }
        });
    }

    public void setOnClickEditLinstener(OnClickEditLinstener onClickEditLinstener) {
        this.mOnClickEditLinstener = onClickEditLinstener;
    }

    /**
     * Row callbacks. This adapter only calls onEdit and onDelete.
     */
    interface OnClickEditLinstener {
        void onEdit(int position);

        void onDelete(int position);

        void onDefult(int position);
    }
}
