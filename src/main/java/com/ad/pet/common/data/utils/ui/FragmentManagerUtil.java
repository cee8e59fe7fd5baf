/*
 * Switches between a fixed array of fragments stacked in one container by hiding and showing them
 * rather than replacing them. The constructor adds every fragment once, hidden, and shows the
 * first. showFragment then shows one fragment, hides the rest and records its index, which
 * getCurrentIndex and getCurrentFragment read back. Every transaction uses
 * commitAllowingStateLoss.
 */
package com.ad.pet.common.data.utils.ui;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

public class FragmentManagerUtil {
	private int mResoucesId;
	private Fragment []mFragments;
	private FragmentManager mFragmentManager;
	private int mCurrentIndex;
	/**
	 * Rejects a null or empty array and a null manager with NullPointerException, before any
	 * transaction starts.
	 */
	public FragmentManagerUtil(int resoucesId, FragmentManager fragmentManagers, Fragment[] fragments) {
		if(fragments==null||fragments.length==0){
			throw new NullPointerException("fragments is null or fragments length==0");
		}

		if(fragmentManagers==null){
			throw new NullPointerException("FragmentManager is null");
		}

		mResoucesId=resoucesId;
		mFragments=fragments;
		mFragmentManager=fragmentManagers;
		initFragment();
	}


	private void initFragment() {
		FragmentTransaction ft= mFragmentManager.beginTransaction();
		for(int i=0;i<mFragments.length;i++){
			// Each fragment is tagged with its class's simple name and hidden as it is added.
			ft.add(mResoucesId,mFragments[i],mFragments[i].getClass().getSimpleName()).hide(mFragments[i]);
		}
		// Index 0 is shown, which matches mCurrentIndex's default of 0.
		ft.show(mFragments[0]);
		ft.commitAllowingStateLoss();
	}

	public void showFragment(int index) {
		// The valid range is 0 to length - 1. With 3 fragments, index 3 or -1 throws.
		if(index==mFragments.length||index>mFragments.length||index<0){
			throw  new IndexOutOfBoundsException("index=="+index+" fragments  length is "+mFragments.length);
		}

		FragmentTransaction ft= mFragmentManager.beginTransaction();
		for(int i=0;i<mFragments.length;i++){
			if(i==index){
				// The chosen fragment is committed in this transaction, while every other fragment
				// is hidden in its own transaction through hideFragment.
				ft.show(mFragments[i]).commitAllowingStateLoss();
			}else{
				hideFragment(mFragments[i]);
			}
		}

		mCurrentIndex=index;
	}

	public void hideFragment(Fragment fragment){
		 mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
	}

	public void hideFragment(int position){
		 // No range check: an out-of-range position throws ArrayIndexOutOfBoundsException.
		 mFragmentManager.beginTransaction().hide(mFragments[position]).commitAllowingStateLoss();
	}

	/**
	 * Leaves mCurrentIndex unchanged, so getCurrentFragment still returns the last fragment shown.
	 */
	public void hideAllFragment() {
		FragmentTransaction ft= mFragmentManager.beginTransaction();
		for (Fragment fragment : mFragments) {
			ft.hide(fragment);
		}
		ft.commitAllowingStateLoss();
	}

	public int getCurrentIndex(){
		return mCurrentIndex;
	}

	public Fragment getCurrentFragment() {
		return mFragments[mCurrentIndex];
	}

}
