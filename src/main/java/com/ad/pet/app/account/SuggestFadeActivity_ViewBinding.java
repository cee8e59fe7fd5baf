/*
 * Looks up the et_adfa EditText and stores it in the activity's etAdfa field, then clears that
 * field on unbind. The one-argument constructor searches from the activity's window decor view.
 * unbind nulls target first, so it works once and a second call throws.
 */
package com.ad.pet.app.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ad.pet.R;

public class SuggestFadeActivity_ViewBinding implements Unbinder {
  private SuggestFadeActivity target;

  @UiThread
  public SuggestFadeActivity_ViewBinding(SuggestFadeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestFadeActivity_ViewBinding(SuggestFadeActivity target, View source) {
    this.target = target;

    // The view must exist under source with this id and be an EditText, since it is looked up as a
    // required view of that type.
    target.etAdfa = Utils.findRequiredViewAsType(source, R.id.et_adfa, "field 'etAdfa'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestFadeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAdfa = null;
  }
}
