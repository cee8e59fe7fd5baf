/*
 * Builds the app's AlertDialog and ProgressDialog variants on the support AlertDialog.Builder.
 * Short overloads fill in defaults before they delegate to the full versions: a cancel label from
 * R.string.cancel, a null listener and a non-cancelable flag. Most createDialog overloads show the
 * dialog before returning it. The three-button one, the NoShow, notify, list, single-choice and
 * progress builders only return it, and leave showing to the caller or to the null-safe show and
 * hide helpers. The last createDialog builds a quantity input dialog that clamps typed values and
 * raises the soft keyboard.
 */
package com.ad.pet.common.data.utils.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ad.pet.R;

public class DialogUtil {
    /**
     * The title is set only when non-empty, so a null or "" title gives no title area. Button 1 is
     * the negative button and button 2 the positive one. The dialog is shown and returned.
     */
    public static AlertDialog createDialog(Activity activity, String title, String message, boolean iscancelabe, String button1Str, DialogInterface.OnClickListener button1Listener, String button2Str,
                                           DialogInterface.OnClickListener button2Listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        AlertDialog alertDialog = builder.setCancelable(iscancelabe)
                .setMessage(message)
                .setNegativeButton(button1Str, button1Listener)
                .setPositiveButton(button2Str, button2Listener)
                .create();
        alertDialog.show();
        return alertDialog;
    }
    /**
     * Unlike createDialog, this passes the title to the builder even when it is null or empty, and
     * it only creates the dialog, so the caller must call show().
     */
    public static AlertDialog createDialogNoShow(Activity activity, String title, String message, boolean isCancelable, String button1Str, DialogInterface.OnClickListener button1Listener, String button2Str,
                                           DialogInterface.OnClickListener button2Listener) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setCancelable(isCancelable)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(button1Str, button1Listener)
                .setPositiveButton(button2Str, button2Listener)
                .create();
        return alertDialog;
    }
    /**
     * Non-cancelable. The cancel button's null listener leaves it only the built-in dismiss on
     * click.
     */
    public static AlertDialog createDialog(Activity activity, String title, String message, String button2Str,
                                           DialogInterface.OnClickListener button2Listener){
        return createDialog(activity, title, message, false,activity.getString(R.string.cancel),null, button2Str, button2Listener);
    }
    /**
     * Passes an empty title, which the full createDialog skips, so the dialog has no title area.
     */
    public static AlertDialog createDialog(Activity activity, String message, String button2Str,
                                           DialogInterface.OnClickListener button2Listener){
        return createDialog(activity,"", message, false,activity.getString(R.string.cancel),null, button2Str, button2Listener);
    }
    /**
     * Same defaults as above, but the dialog is returned unshown.
     */
    public static AlertDialog createDialogNoShow(Activity activity, String title, String message, String button2Str,
                                           DialogInterface.OnClickListener button2Listener){
        return createDialogNoShow(activity, title, message, false,activity.getString(R.string.cancel),null, button2Str, button2Listener);
    }

    /**
     * The single button sits in the negative slot. The dialog keeps the builder's default
     * cancelable state and is not shown.
     */
    public static AlertDialog createNotifyDialog(Activity activity, String title, String message, String buttonStr,DialogInterface.OnClickListener button2Listener){
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(buttonStr, button2Listener)
                .create();
        return alertDialog;
    }

    public static AlertDialog createNotifyDialog(Activity activity, String title, String message, String buttonStr){
        // With a null listener the button only dismisses the dialog.
        return createNotifyDialog(activity,title,message,buttonStr,null);
    }

    public static AlertDialog createDialog(Activity activity, String title, String message, boolean iscancelabe,View v, String button1Str, DialogInterface.OnClickListener button1Listener, String button2Str, DialogInterface.OnClickListener button2Listener) {

        // Same as the first full createDialog, with a custom content view added through setView.
        AlertDialog.Builder dialog=new AlertDialog.Builder(activity).setCancelable(iscancelabe);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
       AlertDialog alertDialog= dialog.setCancelable(iscancelabe)
                .setView(v)
                .setMessage(message)
                .setNegativeButton(button1Str, button1Listener)
                .setPositiveButton(button2Str, button2Listener)
                .create();
        alertDialog.show();
        return alertDialog;
    }

    public static AlertDialog createDialog(Activity activity, String title, String message,View v,String button2Str,DialogInterface.OnClickListener button2Listener){
        return createDialog(activity, title, message, false,v,activity.getString(R.string.cancel),null, button2Str, button2Listener);
    }

     public static AlertDialog createDialog(Activity activity, String title, View v, String button2Str,DialogInterface.OnClickListener button2Listener){
      // Passes an empty message alongside the custom view.
      return createDialog(activity, title, "", false,v,activity.getString(R.string.cancel),null, button2Str, button2Listener);
    }
    public static AlertDialog createDialog(Activity activity, String title, String message, String button1Str, DialogInterface.OnClickListener button1Listener, String button2Str, DialogInterface.OnClickListener button2Listener, String button3Str, DialogInterface.OnClickListener button3Listener) {
        // The buttons map to negative, neutral and positive in argument order. The dialog can't be
        // cancelled by back or outside taps and is returned unshown.
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(button1Str, button1Listener)
                .setNeutralButton(button2Str, button2Listener)
                .setPositiveButton(button3Str, button3Listener)
                .create();
        return alertDialog;
    }
    public static ProgressDialog createProgressDialog(Activity activity,String title,String message,boolean cancelable){
        // The title is applied only when non-empty. The dialog is returned unshown, so pair it
        // with show and hide below.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        if (!TextUtils.isEmpty(title)) {
            progressDialog.setTitle(title);
        }
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        return progressDialog;
    }

    public static ProgressDialog createProgressDialog(Activity activity){
        // Non-cancelable, with the fixed message "Loading..." and no title.
        return  createProgressDialog(activity,"","Loading...",false);
    }

    public static ProgressDialog createProgressDialog(Activity activity,String content){
        return  createProgressDialog(activity,"",content,false);
    }
    public static AlertDialog createListDialog(Activity activity, String title, String[] strings, DialogInterface.OnClickListener listener){
        // The listener receives the tapped item's index as which. An empty title leaves the dialog
        // untitled.
        AlertDialog.Builder builder=new AlertDialog.Builder(activity)
                .setItems(strings, listener);
        if(!TextUtils.isEmpty(title)){
            builder.setTitle(title);
        }
           return builder.create();
    }

    public static AlertDialog createListDialog(Activity activity, String[] strings, DialogInterface.OnClickListener listener){
        return createListDialog(activity, "", strings, listener);
    }

    public static AlertDialog createListDialog(Activity activity, String[] strings){
        return createListDialog(activity, "", strings, null);
    }

    public static AlertDialog createSingleChoiceItemsDialog(Activity act, String title, String[] items, int checkedItem, DialogInterface.OnClickListener listener){
        // checkedItem is the preselected index, or -1 for none. The title is set even when empty.
        AlertDialog alertDialog=new AlertDialog.Builder(act)
                .setTitle(title)
                .setSingleChoiceItems(items,checkedItem,listener)
                .create();

        return  alertDialog;
    }

    public static AlertDialog createSingleChoiceItemsDialog(Activity act, String[] items, int checkedItem, DialogInterface.OnClickListener listener){
        AlertDialog alertDialog=new AlertDialog.Builder(act)
                .setSingleChoiceItems(items,checkedItem,listener)
                .create();

        return  alertDialog;
    }


    public static void show(ProgressDialog pd){
        // Null-safe, and it shows only when the dialog is not already showing, so repeated calls
        // do nothing extra.
        if(pd!=null&&!pd.isShowing()){
            pd.show();
        }
    }

    public static void hide(ProgressDialog pd){
        // Mirror of show: dismisses only a non-null dialog that is currently showing.
        if(pd!=null&&pd.isShowing()){
            pd.dismiss();
        }
    }
    /**
     * 显示输入数量的对话框，输入值限制在1到99999之间，并自动弹出键盘
     */
    public static AlertDialog createDialog(Activity mActivity, String title, DialogInterface.OnClickListener button2Listener, String text) {

        // The content is the item_add_trans_say layout. Only the dialog is handed back, so the
        // confirm listener has to read the typed value from et_say itself.
        AlertDialog.Builder dialog=new AlertDialog.Builder(mActivity);
			dialog.setTitle(title);
		final AlertDialog alertDialog= dialog.setCancelable(false)
				.setView(R.layout.item_add_trans_say)
				.setNegativeButton(mActivity.getString(R.string.cancel), null)
				.setPositiveButton(mActivity.getString(R.string.confirm), button2Listener)
				.create();
		// The dialog is shown before styling because the buttons and the inflated et_say field
		// become reachable only once it is shown. Before that, getButton and findViewById return
		// null.
		alertDialog.show();
		alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
		alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(15);
		alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(15);
		final EditText editText = (EditText) alertDialog.findViewById(R.id.et_say);
        // text must be non-null, because its length is read next.
        editText.setText(text);

        // Selects the whole text, then moves the cursor to the start. With select-all-on-focus the
        // full text is selected again when the field gains focus, so typing replaces it.
        editText.setSelection(0, text.length());
        editText.setSelection(0);
        editText.setSelectAllOnFocus(true);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            	// Blank input is left alone, so the user can clear the field while typing.
            	if(!s.toString().trim().isEmpty()){
            		int min = 1;
            		int max = 99999;
            		String str = s.toString().trim();
            		int value;
            		// Parsing fails in two cases. Non-digit text is left as typed. A digit run too
            		// large for an int is treated as max + 1 so it clamps to max. For example
            		// "9999999999" overflows, matches \d+, becomes 100000 and is rewritten to
            		// "99999". "0" becomes "1", and "-3" parses and also becomes "1".
            		try {
            			value = Integer.parseInt(str);
            		} catch (NumberFormatException e) {
            			if (!str.matches("\\d+")) {
            				return;
            			}
            			value = max + 1;
            		}
            		// setText fires this listener again, but the new value is inside 1..99999, so
            		// the second pass changes nothing.
            		if(value < min){
            			editText.setText(String.valueOf(min));
            		} else if(value > max){
            			editText.setText(String.valueOf(max));
            		}
            	}
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Both sides are derived from the display width. On a 1080-px-wide display the dialog is
        // 810 wide and 594 high.
        WindowManager m = mActivity.getWindowManager();
		Display d = m.getDefaultDisplay();
		WindowManager.LayoutParams p =alertDialog.getWindow().getAttributes();
		p.height = (int) (d.getWidth() * 0.55);
		p.width = (int) (d.getWidth() * 0.75);
		alertDialog.getWindow().setAttributes(p);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets this dialog window interact with the soft keyboard,
        // so the EditText can take input.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		editText.setFocusableInTouchMode(true);
		editText.requestFocus();
        // The keyboard request waits 100 ms so it runs after the dialog window has taken focus.
        // new Handler() binds to the calling thread's Looper, so call this method from the main
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 100);
		return alertDialog;
    }
}
