/*
 * ButterKnife binding for DoorOrderActivity. The constructor looks up each @BindView id in the
 * source view and assigns the cast view to the matching activity field, and unbind sets every one
 * of those fields back to null. The one-argument constructor uses the window's decor view as the
 * source, so the activity's layout must already be set when it runs.
 */
package com.ad.pet.app.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;
import com.ad.pet.ui.MaxRecyclerView;

public class DoorOrderActivity_ViewBinding implements Unbinder {
  private DoorOrderActivity target;

  @UiThread
  public DoorOrderActivity_ViewBinding(DoorOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorOrderActivity_ViewBinding(DoorOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type. Every id listed here must therefore exist in
    // the layout with the declared class.
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvYuyueStore = Utils.findRequiredViewAsType(source, R.id.tv_yuyue_store, "field 'tvYuyueStore'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.recyclerPet = Utils.findRequiredViewAsType(source, R.id.recycler_pet, "field 'recyclerPet'", MaxRecyclerView.class);
    target.recyclerProject = Utils.findRequiredViewAsType(source, R.id.recycler_project, "field 'recyclerProject'", MaxRecyclerView.class);
    target.recyclerData = Utils.findRequiredViewAsType(source, R.id.recycler_data, "field 'recyclerData'", MaxRecyclerView.class);
    target.recyclerTime = Utils.findRequiredViewAsType(source, R.id.recycler_time, "field 'recyclerTime'", MaxRecyclerView.class);
    target.recyclerOther = Utils.findRequiredViewAsType(source, R.id.recycler_other, "field 'recyclerOther'", MaxRecyclerView.class);
    target.tvPetName = Utils.findRequiredViewAsType(source, R.id.tv_pet_name, "field 'tvPetName'", TextView.class);
    target.tvChoseTime = Utils.findRequiredViewAsType(source, R.id.tv_chose_time, "field 'tvChoseTime'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.tvCounpous = Utils.findRequiredViewAsType(source, R.id.tv_counpous, "field 'tvCounpous'", TextView.class);
    target.relativceYouhuiquan = Utils.findRequiredViewAsType(source, R.id.relativce_youhuiquan, "field 'relativceYouhuiquan'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorOrderActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, any activity code that still reads these fields gets null.
    target.tvContact = null;
    target.tvPhone = null;
    target.tvYuyueStore = null;
    target.tvProject = null;
    target.recyclerPet = null;
    target.recyclerProject = null;
    target.recyclerData = null;
    target.recyclerTime = null;
    target.recyclerOther = null;
    target.tvPetName = null;
    target.tvChoseTime = null;
    target.btnCommit = null;
    target.tvCounpous = null;
    target.relativceYouhuiquan = null;
  }
}
