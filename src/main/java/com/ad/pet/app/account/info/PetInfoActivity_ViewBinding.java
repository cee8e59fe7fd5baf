/*
 * Connects PetInfoActivity's sixteen view fields to the views with matching ids, and disconnects
 * them again. The constructor looks up each id under a source view, requiring it to exist and to
 * have the field's declared type, and names the field in any error. The activity is held in target
 * between binding and unbind, which nulls every view field and drops that reference. unbind may
 * therefore run once per binding.
 */
package com.ad.pet.app.account.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class PetInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how unbind detects a second call.
   */
  private PetInfoActivity target;

  @UiThread
  public PetInfoActivity_ViewBinding(PetInfoActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetInfoActivity_ViewBinding(PetInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at once if the id is missing from source or the view is not an
    // ImageView, so a bad layout fails here rather than on first use.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.etPetName = Utils.findRequiredViewAsType(source, R.id.et_pet_name, "field 'etPetName'", EditText.class);
    target.tvPetSex = Utils.findRequiredViewAsType(source, R.id.tv_pet_sex, "field 'tvPetSex'", TextView.class);
    target.relativeSex = Utils.findRequiredViewAsType(source, R.id.relative_sex, "field 'relativeSex'", RelativeLayout.class);
    target.tvPetBirth = Utils.findRequiredViewAsType(source, R.id.tv_pet_birth, "field 'tvPetBirth'", TextView.class);
    target.relativeBirth = Utils.findRequiredViewAsType(source, R.id.relative_birth, "field 'relativeBirth'", RelativeLayout.class);
    target.tvPetType = Utils.findRequiredViewAsType(source, R.id.tv_pet_type, "field 'tvPetType'", TextView.class);
    target.relativeType = Utils.findRequiredViewAsType(source, R.id.relative_type, "field 'relativeType'", RelativeLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.relativeWeight = Utils.findRequiredViewAsType(source, R.id.relative_weight, "field 'relativeWeight'", RelativeLayout.class);
    target.tvSterilization = Utils.findRequiredViewAsType(source, R.id.tv_sterilization, "field 'tvSterilization'", TextView.class);
    target.relativeSterilization = Utils.findRequiredViewAsType(source, R.id.relative_sterilization, "field 'relativeSterilization'", RelativeLayout.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.relativeColor = Utils.findRequiredViewAsType(source, R.id.relative_color, "field 'relativeColor'", RelativeLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // The weight row has both a TextView and an EditText bound, each from its own id.
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetInfoActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the binding stops holding the activity even though the
    // local copy is still used to null the fields below.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added above must be added here
    // too.
    target.ivHead = null;
    target.etPetName = null;
    target.tvPetSex = null;
    target.relativeSex = null;
    target.tvPetBirth = null;
    target.relativeBirth = null;
    target.tvPetType = null;
    target.relativeType = null;
    target.tvWeight = null;
    target.relativeWeight = null;
    target.tvSterilization = null;
    target.relativeSterilization = null;
    target.tvColor = null;
    target.relativeColor = null;
    target.tvDelete = null;
    target.etWeight = null;
  }
}
