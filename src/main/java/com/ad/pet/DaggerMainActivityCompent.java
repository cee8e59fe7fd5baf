/*
 * Supplies the app's screens with their dependencies. A Builder collects an ActivityModule and an
 * ApplicationComponent, and build() refuses to continue unless both are set. The private
 * constructor then runs initialize once, which assigns every Provider and MembersInjector field in
 * dependency order. ApiService, RxDisposable, ToastUtil, ResourcesUtil, FileUtil and Context are
 * fetched from the ApplicationComponent on each request, while the Activity comes from the module
 * and is cached. Some presenter providers are wrapped in DoubleCheck so that all screens injected
 * by one component instance share one presenter. Each inject overload fills one screen's fields
 * through its stored injector, and the screens given a no-op injector are left untouched.
 */
package com.ad.pet;

import android.app.Activity;
import android.content.Context;

import com.ad.pet.api.ApiService;
import com.ad.pet.app.RxDisposable;
import com.ad.pet.app.account.AboutUsActivity;
import com.ad.pet.app.account.AboutUsActivity_MembersInjector;
import com.ad.pet.app.account.AboutUsPresenter;
import com.ad.pet.app.account.AboutUsPresenter_Factory;
import com.ad.pet.app.account.AccountFragment;
import com.ad.pet.app.account.AccountFragment_MembersInjector;
import com.ad.pet.app.account.AccountPresenter;
import com.ad.pet.app.account.AccountPresenter_Factory;
import com.ad.pet.app.account.CommonWebActitivity;
import com.ad.pet.app.account.CommonWebActitivity_MembersInjector;
import com.ad.pet.app.account.HelpCenterAcitivity;
import com.ad.pet.app.account.HelpCenterAcitivity_MembersInjector;
import com.ad.pet.app.account.SuggestFadeActivity;
import com.ad.pet.app.account.SuggestFadeActivity_MembersInjector;
import com.ad.pet.app.account.info.PersonBaseInfoActivity;
import com.ad.pet.app.account.info.PersonBaseInfoActivity_MembersInjector;
import com.ad.pet.app.account.info.PetInfoActivity;
import com.ad.pet.app.account.info.PetInfoActivity_MembersInjector;
import com.ad.pet.app.account.order.ConfirmOrderActivity;
import com.ad.pet.app.account.order.ConfirmOrderActivity_MembersInjector;
import com.ad.pet.app.account.order.DoorServiceOrderActivity;
import com.ad.pet.app.account.order.MallServiceActivity;
import com.ad.pet.app.account.order.MyOrderServiceActivity;
import com.ad.pet.app.account.order.OrderSelectActivity;
import com.ad.pet.app.account.order.OrderServiceActivity;
import com.ad.pet.app.account.order.OrderStatusActivity;
import com.ad.pet.app.account.order.PacketDetailActivity;
import com.ad.pet.app.account.order.PacketDetailActivity_MembersInjector;
import com.ad.pet.app.account.order.ServiceOrderDetailActivity;
import com.ad.pet.app.account.order.ServiceOrderDetailActivity_MembersInjector;
import com.ad.pet.app.account.order.ServleceCollectionActivity;
import com.ad.pet.app.account.order.ServleceCollectionActivity_MembersInjector;
import com.ad.pet.app.account.order.fragment.InDoorServiceFragment;
import com.ad.pet.app.account.order.fragment.InDoorServiceFragment_MembersInjector;
import com.ad.pet.app.account.order.fragment.OrderFragment;
import com.ad.pet.app.account.order.fragment.OrderFragment_MembersInjector;
import com.ad.pet.app.account.order.fragment.OrderIndoorFragment;
import com.ad.pet.app.account.order.fragment.OrderIndoorFragment_MembersInjector;
import com.ad.pet.app.account.order.fragment.OrderStatusFragment;
import com.ad.pet.app.account.order.fragment.OrderStatusFragment_MembersInjector;
import com.ad.pet.app.account.order.fragment.OrderStatusPresenter;
import com.ad.pet.app.account.order.fragment.OrderStatusPresenter_Factory;
import com.ad.pet.app.account.order.fragment.PacketInfoPresenter;
import com.ad.pet.app.account.order.fragment.PacketInfoPresenter_Factory;
import com.ad.pet.app.account.record.AccountRecordActivity;
import com.ad.pet.app.account.record.AccountRecordActivity_MembersInjector;
import com.ad.pet.app.account.record.ReviewRecordListActivity;
import com.ad.pet.app.account.record.ReviewRecordListActivity_MembersInjector;
import com.ad.pet.app.account.share.SharePresenter;
import com.ad.pet.app.account.share.SharePresenter_Factory;
import com.ad.pet.app.account.share.ShareRecordActivity;
import com.ad.pet.app.account.share.ShareRecordActivity_MembersInjector;
import com.ad.pet.app.address.AddressDetailActivity;
import com.ad.pet.app.address.AddressDetailActivity_MembersInjector;
import com.ad.pet.app.address.AddressListActivity;
import com.ad.pet.app.address.AddressListActivity_MembersInjector;
import com.ad.pet.app.address.AddressPresenter;
import com.ad.pet.app.address.AddressPresenter_Factory;
import com.ad.pet.app.collect.ArticleCollectionActivity;
import com.ad.pet.app.collect.ArticleCollectionActivity_MembersInjector;
import com.ad.pet.app.collect.CollectActivity;
import com.ad.pet.app.collect.CollectPresenter;
import com.ad.pet.app.collect.CollectPresenter_Factory;
import com.ad.pet.app.collect.fragment.GoodCollectFragment;
import com.ad.pet.app.collect.fragment.GoodCollectFragment_MembersInjector;
import com.ad.pet.app.collect.fragment.ShopCollecFragment;
import com.ad.pet.app.collect.fragment.ShopCollecFragment_MembersInjector;
import com.ad.pet.app.login.MobileInputPresenter;
import com.ad.pet.app.login.MobileInputPresenter_Factory;
import com.ad.pet.app.login.ResetPwdActivity;
import com.ad.pet.app.login.ResetPwdActivity_MembersInjector;
import com.ad.pet.app.login.ThirdBindActivity;
import com.ad.pet.app.login.ThirdBindActivity_MembersInjector;
import com.ad.pet.app.login.fragment.AccountLoginPresenter;
import com.ad.pet.app.login.fragment.AccountLoginPresenter_Factory;
import com.ad.pet.app.main.HomeContentFragment;
import com.ad.pet.app.main.HomeContentFragment_MembersInjector;
import com.ad.pet.app.main.HomeContentPresenter;
import com.ad.pet.app.main.HomeContentPresenter_Factory;
import com.ad.pet.app.main.HomePresenter;
import com.ad.pet.app.main.HomePresenter_Factory;
import com.ad.pet.app.main.concer.PetConcerListActivity;
import com.ad.pet.app.main.concer.PetConcerListActivity_MembersInjector;
import com.ad.pet.app.main.concer.PetConcerPresenter;
import com.ad.pet.app.main.concer.PetConcerPresenter_Factory;
import com.ad.pet.app.main.desniger.DesnigerFragment;
import com.ad.pet.app.main.desniger.DesnigerFragment_MembersInjector;
import com.ad.pet.app.main.desniger.DesnigerPresenter;
import com.ad.pet.app.main.desniger.DesnigerPresenter_Factory;
import com.ad.pet.app.main.desniger.DesnigerStoreActivity;
import com.ad.pet.app.main.desniger.DesnigerStoreActivity_MembersInjector;
import com.ad.pet.app.main.desniger.DesnigerStoreListActivity;
import com.ad.pet.app.main.desniger.DesnigerStoreListActivity_MembersInjector;
import com.ad.pet.app.mall.ChoseCounpousActivity;
import com.ad.pet.app.mall.ChoseCounpousActivity_MembersInjector;
import com.ad.pet.app.mall.DoorOrderActivity;
import com.ad.pet.app.mall.DoorOrderActivity_MembersInjector;
import com.ad.pet.app.mall.FlashBuyActivity;
import com.ad.pet.app.mall.FlashBuyActivity_MembersInjector;
import com.ad.pet.app.mall.GoodRateListActivity;
import com.ad.pet.app.mall.GoodRateListActivity_MembersInjector;
import com.ad.pet.app.mall.GoodRecordListActivity;
import com.ad.pet.app.mall.GoodRecordListActivity_MembersInjector;
import com.ad.pet.app.mall.MallPresenter;
import com.ad.pet.app.mall.MallPresenter_Factory;
import com.ad.pet.app.mall.ServiceDetailActivity;
import com.ad.pet.app.mall.ServiceDetailActivity_MembersInjector;
import com.ad.pet.app.mall.ServiceDetailPresenter;
import com.ad.pet.app.mall.ServiceDetailPresenter_Factory;
import com.ad.pet.app.recharge.CashMoneyActivity;
import com.ad.pet.app.recharge.CashMoneyActivity_MembersInjector;
import com.ad.pet.app.recharge.CashMoneyPresenter;
import com.ad.pet.app.recharge.CashMoneyPresenter_Factory;
import com.ad.pet.app.recharge.RechargeActvity;
import com.ad.pet.app.recharge.RechargeActvity_MembersInjector;
import com.ad.pet.app.serach.SerachEndActivity;
import com.ad.pet.app.serach.SerachEndActivity_MembersInjector;
import com.ad.pet.app.serach.SerachHistoryActivity;
import com.ad.pet.app.serach.SerachHistoryActivity_MembersInjector;
import com.ad.pet.app.serach.SerachHistoryPresenter;
import com.ad.pet.app.serach.SerachHistoryPresenter_Factory;
import com.ad.pet.app.shopcar.FindFragment;
import com.ad.pet.app.shopcar.FindFragment_MembersInjector;
import com.ad.pet.app.shopcar.ShoppingCarFragment;
import com.ad.pet.app.shopcar.YouLikePresenter;
import com.ad.pet.app.shopcar.YouLikePresenter_Factory;
import com.ad.pet.app.shopcar.confirm.CompleteOrderActivity;
import com.ad.pet.app.shopcar.confirm.CompleteOrderActivity_MembersInjector;
import com.ad.pet.app.shopcar.confirm.ConfirmOrderPresenter;
import com.ad.pet.app.shopcar.confirm.ConfirmOrderPresenter_Factory;
import com.ad.pet.app.type.TypeFragment;
import com.ad.pet.app.type.TypeFragment_MembersInjector;
import com.ad.pet.app.upgrade.UpgradeActivity;
import com.ad.pet.app.upgrade.UpgradeActivity_MembersInjector;
import com.ad.pet.app.upgrade.UpgradePresenter;
import com.ad.pet.app.upgrade.UpgradePresenter_Factory;
import com.ad.pet.common.data.injector.component.ApplicationComponent;
import com.ad.pet.common.data.injector.module.ActivityModule;
import com.ad.pet.common.data.injector.module.ActivityModule_ProvideActivityFactory;
import com.ad.pet.common.data.utils.FileUtil;
import com.ad.pet.common.data.utils.ui.ResourcesUtil;
import com.ad.pet.common.data.utils.ui.ToastUtil;
import com.ad.pet.common.structure.PermissionManager;
import com.ad.pet.common.structure.PermissionManager_Factory;
import com.ad.pet.common.structure.presenter.photo.PhotoPresenter;
import com.ad.pet.common.structure.presenter.photo.PhotoPresenter_Factory;
import com.ad.pet.message.MessageActivity;
import com.ad.pet.message.MessageActivity_MembersInjector;
import com.ad.pet.message.MessagePresenter;
import com.ad.pet.message.MessagePresenter_Factory;
import com.ad.pet.message.OrderMessageActivity;
import com.ad.pet.message.OrderMessageActivity_MembersInjector;
import com.ad.pet.message.SaleMessageActivity;
import com.ad.pet.message.SaleMessageActivity_MembersInjector;
import com.ad.pet.message.SystemMessageActivity;
import com.ad.pet.message.SystemMessageActivity_MembersInjector;
import com.ad.pet.message.record.BuinessRecordDetailActivity;
import com.ad.pet.message.record.BuinessRecordListActivity;
import com.ad.pet.message.record.BuinessRecordListActivity_MembersInjector;
import com.ad.pet.message.record.RecordPresenter;
import com.ad.pet.message.record.RecordPresenter_Factory;
import com.ad.pet.wxapi.PayPresenter;
import com.ad.pet.wxapi.PayPresenter_Factory;
import com.ad.pet.wxapi.WXPayEntryActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements MainActivityCompent with one inject overload per screen type. All fields below are
 * assigned once, inside initialize, which the constructor calls, and nothing in this class
 * reassigns them afterwards, so an instance is fully wired as soon as build() returns it.
 */
public final class DaggerMainActivityCompent implements MainActivityCompent {
  /**
   * Wrapped in DoubleCheck by initialize, so the Activity returned by the module's provide method
   * is created on the first get and reused by everything in this component that depends on it,
   * including PermissionManager and every presenter factory that takes an Activity.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Bridges to the application component: each get calls getToastUtil again and throws
   * NullPointerException on a null result. The resources, API, Rx, file and context providers
   * below follow the same pattern.
   */
  private Provider<ToastUtil> getToastUtilProvider;

  private Provider<ResourcesUtil> getResourcesUtilProvider;

  /**
   * Not wrapped in DoubleCheck, so this component caches no PermissionManager. MainActivity, the
   * address screens, the account and info screens and ConfirmOrderActivity each trigger their own
   * call to the factory.
   */
  private Provider<PermissionManager> permissionManagerProvider;

  private Provider<ApiService> getApiServiceProvider;

  /**
   * Every presenter factory in initialize takes this provider, and so do most member injectors.
   * The RxDisposable therefore always comes from the application component, never from this
   * component.
   */
  private Provider<RxDisposable> getRxDisposableProvider;

  /**
   * Unwrapped. MainActivity, ResetPwdActivity and ThirdBindActivity each call the factory
   * separately, and this component does nothing to make them share an instance.
   */
  private Provider<AccountLoginPresenter> accountLoginPresenterProvider;

  /**
   * Cached with DoubleCheck. In this component only MainActivity's injector reads it, because
   * UpgradeActivity's injector receives just the Rx provider.
   */
  private Provider<UpgradePresenter> upgradePresenterProvider;

  /**
   * Read by both MainActivity and HomeContentFragment. It is unwrapped, so this component does not
   * itself make the two share a MainPresenter.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<HelpCenterAcitivity> helpCenterAcitivityMembersInjector;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeContentFragment> homeContentFragmentMembersInjector;

  private MembersInjector<TypeFragment> typeFragmentMembersInjector;

  /**
   * Cached, so AccountFragment, PersonBaseInfoActivity, PetInfoActivity and ConfirmOrderActivity
   * receive the same PhotoPresenter when injected by one component instance.
   */
  private Provider<PhotoPresenter> photoPresenterProvider;

  private Provider<FileUtil> getFileUtilProvider;

  /**
   * Only the PhotoPresenter factory reads this provider. The other presenter factories take the
   * module's Activity as their context-like argument instead.
   */
  private Provider<Context> getContextProvider;

  /**
   * Cached, so HelpCenterAcitivity, AccountFragment, PersonBaseInfoActivity and PetInfoActivity
   * all get one AccountPresenter per component. For example, injecting AccountFragment and then
   * PetInfoActivity yields the same object in both.
   */
  private Provider<AccountPresenter> accountPresenterProvider;

  private MembersInjector<AccountFragment> accountFragmentMembersInjector;

  private Provider<SerachHistoryPresenter> serachHistoryPresenterProvider;

  private MembersInjector<SerachHistoryActivity> serachHistoryActivityMembersInjector;

  /**
   * Unwrapped, yet read by five injectors: CommonWebActitivity, OrderFragment,
   * OrderStatusFragment, PacketDetailActivity and ServiceOrderDetailActivity. Each injection asks
   * the factory again.
   */
  private Provider<PayPresenter> payPresenterProvider;

  private MembersInjector<CommonWebActitivity> commonWebActitivityMembersInjector;

  private MembersInjector<UpgradeActivity> upgradeActivityMembersInjector;

  /**
   * Cached, so RechargeActvity, ConfirmOrderActivity and CompleteOrderActivity share one
   * PacketInfoPresenter per component.
   */
  private Provider<PacketInfoPresenter> packetInfoPresenterProvider;

  private MembersInjector<RechargeActvity> rechargeActvityMembersInjector;

  /**
   * Cached, so the list and detail address screens see the same AddressPresenter when injected by
   * one component.
   */
  private Provider<AddressPresenter> addressPresenterProvider;

  private MembersInjector<AddressListActivity> addressListActivityMembersInjector;

  private MembersInjector<AddressDetailActivity> addressDetailActivityMembersInjector;

  /**
   * Cached and shared by ShopCollecFragment, GoodCollectFragment and ServleceCollectionActivity.
   */
  private Provider<CollectPresenter> collectPresenterProvider;

  private MembersInjector<ShopCollecFragment> shopCollecFragmentMembersInjector;

  private MembersInjector<GoodCollectFragment> goodCollectFragmentMembersInjector;

  private MembersInjector<PersonBaseInfoActivity> personBaseInfoActivityMembersInjector;

  /**
   * Unwrapped, yet used by six order screens. Any state a caller expects to carry between those
   * screens must not rely on this component returning the same OrderStatusPresenter.
   */
  private Provider<OrderStatusPresenter> orderStatusPresenterProvider;

  private MembersInjector<OrderFragment> orderFragmentMembersInjector;

  /**
   * Cached and shared by OrderStatusFragment, CompleteOrderActivity, AccountRecordActivity,
   * ChoseCounpousActivity and InDoorServiceFragment.
   */
  private Provider<ConfirmOrderPresenter> confirmOrderPresenterProvider;

  private MembersInjector<OrderStatusFragment> orderStatusFragmentMembersInjector;

  private MembersInjector<PacketDetailActivity> packetDetailActivityMembersInjector;

  private MembersInjector<SerachEndActivity> serachEndActivityMembersInjector;

  private MembersInjector<ResetPwdActivity> resetPwdActivityMembersInjector;

  private MembersInjector<ConfirmOrderActivity> confirmOrderActivityMembersInjector;

  private MembersInjector<CompleteOrderActivity> completeOrderActivityMembersInjector;

  /**
   * Cached and shared by GoodRecordListActivity, GoodRateListActivity and FlashBuyActivity.
   */
  private Provider<MallPresenter> mallPresenterProvider;

  private MembersInjector<GoodRecordListActivity> goodRecordListActivityMembersInjector;

  private MembersInjector<GoodRateListActivity> goodRateListActivityMembersInjector;

  private Provider<CashMoneyPresenter> cashMoneyPresenterProvider;

  private MembersInjector<CashMoneyActivity> cashMoneyActivityMembersInjector;

  /**
   * Cached, so the general, order, sale and system message screens share one MessagePresenter per
   * component.
   */
  private Provider<MessagePresenter> messagePresenterProvider;

  /**
   * Unwrapped, and only MessageActivity's injector reads it.
   */
  private Provider<HomeContentPresenter> homeContentPresenterProvider;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  private MembersInjector<OrderMessageActivity> orderMessageActivityMembersInjector;

  private MembersInjector<SaleMessageActivity> saleMessageActivityMembersInjector;

  private MembersInjector<SystemMessageActivity> systemMessageActivityMembersInjector;

  /**
   * Unwrapped and read by the store list, the store screen and DesnigerFragment. Each of them
   * triggers its own factory call.
   */
  private Provider<DesnigerPresenter> desnigerPresenterProvider;

  private MembersInjector<DesnigerStoreListActivity> desnigerStoreListActivityMembersInjector;

  private MembersInjector<DesnigerStoreActivity> desnigerStoreActivityMembersInjector;

  private Provider<MobileInputPresenter> mobileInputPresenterProvider;

  private MembersInjector<ThirdBindActivity> thirdBindActivityMembersInjector;

  private Provider<RecordPresenter> recordPresenterProvider;

  private MembersInjector<BuinessRecordListActivity> buinessRecordListActivityMembersInjector;

  private MembersInjector<FlashBuyActivity> flashBuyActivityMembersInjector;

  private MembersInjector<AccountRecordActivity> accountRecordActivityMembersInjector;

  /**
   * Unwrapped and shared only as a provider by ShareRecordActivity and ReviewRecordListActivity.
   */
  private Provider<SharePresenter> sharePresenterProvider;

  private MembersInjector<ShareRecordActivity> shareRecordActivityMembersInjector;

  private MembersInjector<ReviewRecordListActivity> reviewRecordListActivityMembersInjector;

  private MembersInjector<PetInfoActivity> petInfoActivityMembersInjector;

  /**
   * Cached and shared by SuggestFadeActivity and AboutUsActivity.
   */
  private Provider<AboutUsPresenter> aboutUsPresenterProvider;

  private MembersInjector<SuggestFadeActivity> suggestFadeActivityMembersInjector;

  /**
   * Unwrapped and read by FindFragment and ArticleCollectionActivity.
   */
  private Provider<YouLikePresenter> youLikePresenterProvider;

  private MembersInjector<FindFragment> findFragmentMembersInjector;

  private MembersInjector<ArticleCollectionActivity> articleCollectionActivityMembersInjector;

  private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;

  private MembersInjector<DesnigerFragment> desnigerFragmentMembersInjector;

  private MembersInjector<OrderIndoorFragment> orderIndoorFragmentMembersInjector;

  private MembersInjector<ServiceOrderDetailActivity> serviceOrderDetailActivityMembersInjector;

  /**
   * Unwrapped and read by ServiceDetailActivity and DoorOrderActivity.
   */
  private Provider<ServiceDetailPresenter> serviceDetailPresenterProvider;

  private MembersInjector<ServiceDetailActivity> serviceDetailActivityMembersInjector;

  /**
   * Cached, though PetConcerListActivity is its only reader here.
   */
  private Provider<PetConcerPresenter> petConcerPresenterProvider;

  private MembersInjector<PetConcerListActivity> petConcerListActivityMembersInjector;

  private MembersInjector<DoorOrderActivity> doorOrderActivityMembersInjector;

  private MembersInjector<ChoseCounpousActivity> choseCounpousActivityMembersInjector;

  private MembersInjector<InDoorServiceFragment> inDoorServiceFragmentMembersInjector;

  private MembersInjector<ServleceCollectionActivity> servleceCollectionActivityMembersInjector;

  /**
   * Private, so the only route to an instance is Builder.build(), which has already checked that
   * both inputs are set.
   */
  private DaggerMainActivityCompent(Builder builder) {  
    // This check runs only when Java assertions are enabled. Otherwise a null builder would
    // instead fail inside initialize when its fields are read.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Runs once per component. The order of assignments matters because each create call captures
   * the provider field values as they are at that moment. If a dependency's field were assigned
   * later, the factory or injector would hold null and fail on its first get.
   */
  private void initialize(final Builder builder) {  
    // Reads builder.activityModule now, so a later change to the builder does not affect this
    // component. DoubleCheck makes the Activity a single instance for this component's lifetime.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.getToastUtilProvider = new Factory<ToastUtil>(){
      // Captures the application component when this factory is created, so the builder can be
      // reused or discarded without changing what this provider returns.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public ToastUtil get() {  
        // Called on every get with no caching at this level, so repeated requests see whatever the
        // application component returns at that moment.
        ToastUtil provided = applicationComponent.getToastUtil();
        // Turns a null from the application component into an immediate NullPointerException,
        // rather than letting a null ToastUtil reach PermissionManager.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    
    
    this.getResourcesUtilProvider = new Factory<ResourcesUtil>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public ResourcesUtil get() {  
        ResourcesUtil provided = applicationComponent.getResourcesUtil();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    
    
    // Must follow the Activity, toast and resources assignments above, because those three fields
    // are passed by value into the factory.
    this.permissionManagerProvider = PermissionManager_Factory.create(provideActivityProvider, getToastUtilProvider, getResourcesUtilProvider);
    this.getApiServiceProvider = new Factory<ApiService>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public ApiService get() {  
        ApiService provided = applicationComponent.getApiService();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    
    
    this.getRxDisposableProvider = new Factory<RxDisposable>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public RxDisposable get() {  
        RxDisposable provided = applicationComponent.getRxDisposable();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    
    
    // The no-op members injector means the presenter's own injectable fields are not filled by
    // this component; only its constructor arguments come from these providers.
    this.accountLoginPresenterProvider = AccountLoginPresenter_Factory.create(MembersInjectors.<AccountLoginPresenter>noOp(), getApiServiceProvider, provideActivityProvider, getRxDisposableProvider);
    // Wrapping in DoubleCheck gives one UpgradePresenter per component. The factory still receives
    // the unwrapped API and Rx providers, so those are fetched from the application component when
    // the presenter is first created.
    this.upgradePresenterProvider = DoubleCheck.provider(UpgradePresenter_Factory.create(getApiServiceProvider, provideActivityProvider, getRxDisposableProvider));
    this.mainPresenterProvider = MainPresenter_Factory.create(MembersInjectors.<MainPresenter>noOp(), getApiServiceProvider, provideActivityProvider, getRxDisposableProvider);
    // MainActivity needs five providers, all assigned above. Moving this line earlier would pass
    // null for any of them not yet set.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(permissionManagerProvider, accountLoginPresenterProvider, getRxDisposableProvider, upgradePresenterProvider, mainPresenterProvider);
    // Assigned here because HelpCenterAcitivity's injector on the next line captures it.
    // AccountFragment, PersonBaseInfoActivity and PetInfoActivity also read it further down.
    this.accountPresenterProvider = DoubleCheck.provider(AccountPresenter_Factory.create(MembersInjectors.<AccountPresenter>noOp(), getApiServiceProvider, provideActivityProvider, getRxDisposableProvider));
    this.helpCenterAcitivityMembersInjector = HelpCenterAcitivity_MembersInjector.create(accountPresenterProvider);
    this.homePresenterProvider = HomePresenter_Factory.create(MembersInjectors.<HomePresenter>noOp(), getApiServiceProvider, provideActivityProvider, getRxDisposableProvider);
    // Combines the home and main presenters in one fragment. Neither is cached here, so each
    // injection calls both factories.
    this.homeContentFragmentMembersInjector = HomeContentFragment_MembersInjector.create(homePresenterProvider, getRxDisposableProvider, mainPresenterProvider);
    this.typeFragmentMembersInjector = TypeFragment_MembersInjector.create(getRxDisposableProvider);
    // Defined before the PhotoPresenter and the injectors that read it. AccountFragment,
    // PersonBaseInfoActivity, ConfirmOrderActivity and PetInfoActivity all take FileUtil from
    // here.
    this.getFileUtilProvider = new Factory<FileUtil>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public FileUtil get() {  
        FileUtil provided = applicationComponent.getFileUtil();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    
    
    this.getContextProvider = new Factory<Context>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public Context get() {  
        // Application-level Context, distinct from the module's Activity held in
        // provideActivityProvider.
        Context provided = applicationComponent.getContext();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    
    
    // Unlike the other presenters, this one is built from Context, ApiService and RxDisposable,
    // with no Activity and no members injector argument.
    this.photoPresenterProvider = DoubleCheck.provider(PhotoPresenter_Factory.create(getContextProvider, getApiServiceProvider, getRxDisposableProvider));
    // AccountFragment receives five dependencies. Two of them, the account and photo presenters,
    // are cached, so they are shared with the account info screens.
    this.accountFragmentMembersInjector = AccountFragment_MembersInjector.create(getRxDisposableProvider, accountPresenterProvider, getFileUtilProvider, permissionManagerProvider, photoPresenterProvider);
    this.serachHistoryPresenterProvider = SerachHistoryPresenter_Factory.create(MembersInjectors.<SerachHistoryPresenter>noOp(), getApiServiceProvider, provideActivityProvider, getRxDisposableProvider);
    this.serachHistoryActivityMembersInjector = SerachHistoryActivity_MembersInjector.create(serachHistoryPresenterProvider, getRxDisposableProvider);
    // Defined before CommonWebActitivity's injector on the next line, and reused later by the
    // order screens.
    this.payPresenterProvider = PayPresenter_Factory.create(MembersInjectors.<PayPresenter>noOp(), getApiServiceProvider, provideActivityProvider, getRxDisposableProvider);
    this.commonWebActitivityMembersInjector = CommonWebActitivity_MembersInjector.create(getRxDisposableProvider, payPresenterProvider);
    this.upgradeActivityMembersInjector = UpgradeActivity_MembersInjector.create(getRxDisposableProvider);
    // Cached before three injectors capture it: recharge here, confirm and complete order later.
    this.packetInfoPresenterProvider = DoubleCheck.provider(PacketInfoPresenter_Factory.create(MembersInjectors.<PacketInfoPresenter>noOp(), getApiServiceProvider, provideActivityProvider, getRxDisposableProvider));
    this.rechargeActvityMembersInjector = RechargeActvity_MembersInjector.create(packetInfoPresenterProvider, getRxDisposableProvider);
    // This factory takes no members injector argument, unlike most presenter factories here.
    this.addressPresenterProvider = DoubleCheck.provider(AddressPresenter_Factory.create(getApiServiceProvider, provideActivityProvider, getRxDisposableProvider));
    this.addressListActivityMembersInjector = AddressListActivity_MembersInjector.create(permissionManagerProvider, getRxDisposableProvider, addressPresenterProvider);
    this.addressDetailActivityMembersInjector = AddressDetailActivity_MembersInjector.create(permissionManagerProvider, getRxDisposableProvider, addressPresenterProvider);
    // Cached and captured by both collect fragments on the next two lines, and later by
    // ServleceCollectionActivity.
    this.collectPresenterProvider = DoubleCheck.provider(CollectPresenter_Factory.create(MembersInjectors.<CollectPresenter>noOp(), getApiServiceProvider, provideActivityProvider, getRxDisposableProvider));
    this.shopCollecFragmentMembersInjector = ShopCollecFragment_MembersInjector.create(collectPresenterProvider);
    this.goodCollectFragmentMembersInjector = GoodCollectFragment_MembersInjector.create(collectPresenterProvider, getRxDisposableProvider);
    this.personBaseInfoActivityMembersInjector = PersonBaseInfoActivity_MembersInjector.create(getRxDisposableProvider, getFileUtilProvider, permissionManagerProvider, photoPresenterProvider, accountPresenterProvider);
    this.orderStatusPresenterProvider = OrderStatusPresenter_Factory.create(MembersInjectors.<OrderStatusPresenter>noOp(), getApiServiceProvider, provideActivityProvider, getRxDisposableProvider);
    this.orderFragmentMembersInjector = OrderFragment_MembersInjector.create(getRxDisposableProvider, orderStatusPresenterProvider, payPresenterProvider);
    // Must precede OrderStatusFragment's injector on the next line, which takes status, confirm
    // and pay presenters together.
    this.confirmOrderPresenterProvider = DoubleCheck.provider(ConfirmOrderPresenter_Factory.create(MembersInjectors.<ConfirmOrderPresenter>noOp(), getApiServiceProvider, provideActivityProvider, getRxDisposableProvider));
    this.orderStatusFragmentMembersInjector = OrderStatusFragment_MembersInjector.create(getRxDisposableProvider, orderStatusPresenterProvider, confirmOrderPresenterProvider, payPresenterProvider);
    this.packetDetailActivityMembersInjector = PacketDetailActivity_MembersInjector.create(getRxDisposableProvider, payPresenterProvider, orderStatusPresenterProvider);
    this.serachEndActivityMembersInjector = SerachEndActivity_MembersInjector.create(serachHistoryPresenterProvider);
    this.resetPwdActivityMembersInjector = ResetPwdActivity_MembersInjector.create(accountLoginPresenterProvider, getRxDisposableProvider);
    // ConfirmOrderActivity mixes the cached packet and photo presenters with the uncached
    // PermissionManager.
    this.confirmOrderActivityMembersInjector = ConfirmOrderActivity_MembersInjector.create(packetInfoPresenterProvider, getFileUtilProvider, photoPresenterProvider, getRxDisposableProvider, permissionManagerProvider);
    this.completeOrderActivityMembersInjector = CompleteOrderActivity_MembersInjector.create(packetInfoPresenterProvider, confirmOrderPresenterProvider);
    this.mallPresenterProvider = DoubleCheck.provider(MallPresenter_Factory.create(MembersInjectors.<MallPresenter>noOp(), getApiServiceProvider, provideActivityProvider, getRxDisposableProvider));
    this.goodRecordListActivityMembersInjector = GoodRecordListActivity_MembersInjector.create(mallPresenterProvider);
    this.goodRateListActivityMembersInjector = GoodRateListActivity_MembersInjector.create(mallPresenterProvider);
    this.cashMoneyPresenterProvider = DoubleCheck.provider(CashMoneyPresenter_Factory.create(MembersInjectors.<CashMoneyPresenter>noOp(), getApiServiceProvider, provideActivityProvider, getRxDisposableProvider));
    this.cashMoneyActivityMembersInjector = CashMoneyActivity_MembersInjector.create(cashMoneyPresenterProvider);
    this.messagePresenterProvider = DoubleCheck.provider(MessagePresenter_Factory.create(MembersInjectors.<MessagePresenter>noOp(), getApiServiceProvider, provideActivityProvider, getRxDisposableProvider));
    this.homeContentPresenterProvider = HomeContentPresenter_Factory.create(MembersInjectors.<HomeContentPresenter>noOp(), getApiServiceProvider, provideActivityProvider, getRxDisposableProvider);
    this.messageActivityMembersInjector = MessageActivity_MembersInjector.create(messagePresenterProvider, homeContentPresenterProvider, getRxDisposableProvider);
    this.orderMessageActivityMembersInjector = OrderMessageActivity_MembersInjector.create(messagePresenterProvider);
    this.saleMessageActivityMembersInjector = SaleMessageActivity_MembersInjector.create(messagePresenterProvider);
    this.systemMessageActivityMembersInjector = SystemMessageActivity_MembersInjector.create(messagePresenterProvider);
    this.desnigerPresenterProvider = DesnigerPresenter_Factory.create(MembersInjectors.<DesnigerPresenter>noOp(), getApiServiceProvider, provideActivityProvider, getRxDisposableProvider);
    this.desnigerStoreListActivityMembersInjector = DesnigerStoreListActivity_MembersInjector.create(desnigerPresenterProvider);
    this.desnigerStoreActivityMembersInjector = DesnigerStoreActivity_MembersInjector.create(desnigerPresenterProvider);
    // Cached, and ThirdBindActivity is its sole reader, together with the uncached
    // AccountLoginPresenter.
    this.mobileInputPresenterProvider = DoubleCheck.provider(MobileInputPresenter_Factory.create(MembersInjectors.<MobileInputPresenter>noOp(), getApiServiceProvider, provideActivityProvider, getRxDisposableProvider));
    this.thirdBindActivityMembersInjector = ThirdBindActivity_MembersInjector.create(accountLoginPresenterProvider, mobileInputPresenterProvider, getRxDisposableProvider);
    this.recordPresenterProvider = DoubleCheck.provider(RecordPresenter_Factory.create(MembersInjectors.<RecordPresenter>noOp(), getApiServiceProvider, provideActivityProvider, getRxDisposableProvider));
    this.buinessRecordListActivityMembersInjector = BuinessRecordListActivity_MembersInjector.create(recordPresenterProvider);
    this.flashBuyActivityMembersInjector = FlashBuyActivity_MembersInjector.create(mallPresenterProvider);
    // AccountRecordActivity draws on two cached presenters, so it shares them with
    // CashMoneyActivity and the confirm order screens of the same component.
    this.accountRecordActivityMembersInjector = AccountRecordActivity_MembersInjector.create(cashMoneyPresenterProvider, getRxDisposableProvider, confirmOrderPresenterProvider);
    this.sharePresenterProvider = SharePresenter_Factory.create(MembersInjectors.<SharePresenter>noOp(), getApiServiceProvider, provideActivityProvider, getRxDisposableProvider);
    this.shareRecordActivityMembersInjector = ShareRecordActivity_MembersInjector.create(sharePresenterProvider);
    this.reviewRecordListActivityMembersInjector = ReviewRecordListActivity_MembersInjector.create(sharePresenterProvider);
    this.petInfoActivityMembersInjector = PetInfoActivity_MembersInjector.create(accountPresenterProvider, permissionManagerProvider, getFileUtilProvider, photoPresenterProvider, getRxDisposableProvider);
    this.aboutUsPresenterProvider = DoubleCheck.provider(AboutUsPresenter_Factory.create(MembersInjectors.<AboutUsPresenter>noOp(), getApiServiceProvider, provideActivityProvider, getRxDisposableProvider));
    this.suggestFadeActivityMembersInjector = SuggestFadeActivity_MembersInjector.create(aboutUsPresenterProvider);
    this.youLikePresenterProvider = YouLikePresenter_Factory.create(MembersInjectors.<YouLikePresenter>noOp(), getApiServiceProvider, provideActivityProvider, getRxDisposableProvider);
    this.findFragmentMembersInjector = FindFragment_MembersInjector.create(youLikePresenterProvider);
    this.articleCollectionActivityMembersInjector = ArticleCollectionActivity_MembersInjector.create(youLikePresenterProvider);
    this.aboutUsActivityMembersInjector = AboutUsActivity_MembersInjector.create(aboutUsPresenterProvider);
    this.desnigerFragmentMembersInjector = DesnigerFragment_MembersInjector.create(desnigerPresenterProvider);
    this.orderIndoorFragmentMembersInjector = OrderIndoorFragment_MembersInjector.create(orderStatusPresenterProvider, getRxDisposableProvider);
    this.serviceOrderDetailActivityMembersInjector = ServiceOrderDetailActivity_MembersInjector.create(payPresenterProvider, getRxDisposableProvider, orderStatusPresenterProvider);
    this.serviceDetailPresenterProvider = ServiceDetailPresenter_Factory.create(MembersInjectors.<ServiceDetailPresenter>noOp(), getApiServiceProvider, provideActivityProvider, getRxDisposableProvider);
    this.serviceDetailActivityMembersInjector = ServiceDetailActivity_MembersInjector.create(serviceDetailPresenterProvider, getRxDisposableProvider);
    this.petConcerPresenterProvider = DoubleCheck.provider(PetConcerPresenter_Factory.create(MembersInjectors.<PetConcerPresenter>noOp(), getApiServiceProvider, provideActivityProvider, getRxDisposableProvider));
    this.petConcerListActivityMembersInjector = PetConcerListActivity_MembersInjector.create(petConcerPresenterProvider);
    this.doorOrderActivityMembersInjector = DoorOrderActivity_MembersInjector.create(getRxDisposableProvider, serviceDetailPresenterProvider);
    this.choseCounpousActivityMembersInjector = ChoseCounpousActivity_MembersInjector.create(confirmOrderPresenterProvider);
    this.inDoorServiceFragmentMembersInjector = InDoorServiceFragment_MembersInjector.create(orderStatusPresenterProvider, confirmOrderPresenterProvider);
    this.servleceCollectionActivityMembersInjector = ServleceCollectionActivity_MembersInjector.create(collectPresenterProvider);
  }

  /**
   * Each inject overload delegates to one injector built in initialize. Calling one before
   * initialize has finished is impossible, because the constructor runs initialize before
   * returning.
   */
  @Override
  public void inject(MainActivity MainActivity) {  
    // Fills MainActivity's fields from permission, login, Rx, upgrade and main presenter
    // providers.
    mainActivityMembersInjector.injectMembers(MainActivity);
  }

  @Override
  public void inject(HelpCenterAcitivity helpCenterAcitivity) {  
    helpCenterAcitivityMembersInjector.injectMembers(helpCenterAcitivity);
  }

  @Override
  public void inject(HomeContentFragment homeContentFragment) {  
    homeContentFragmentMembersInjector.injectMembers(homeContentFragment);
  }

  @Override
  public void inject(TypeFragment typeFragment) {  
    typeFragmentMembersInjector.injectMembers(typeFragment);
  }

  /**
   * Uses Dagger's no-op injector, so a ShoppingCarFragment passed here keeps its fields exactly as
   * they were.
   */
  @Override
  public void inject(ShoppingCarFragment shoppingCarFragment) {  
    MembersInjectors.<ShoppingCarFragment>noOp().injectMembers(shoppingCarFragment);
  }

  @Override
  public void inject(AccountFragment accountFragment) {  
    accountFragmentMembersInjector.injectMembers(accountFragment);
  }

  @Override
  public void inject(SerachHistoryActivity serachHistoryActivity) {  
    serachHistoryActivityMembersInjector.injectMembers(serachHistoryActivity);
  }

  @Override
  public void inject(CommonWebActitivity commonWebActitivity) {  
    commonWebActitivityMembersInjector.injectMembers(commonWebActitivity);
  }

  @Override
  public void inject(UpgradeActivity upgradeActivity) {  
    upgradeActivityMembersInjector.injectMembers(upgradeActivity);
  }

  /**
   * Another no-op: WXPayEntryActivity gets nothing from this component, even though a PayPresenter
   * provider exists.
   */
  @Override
  public void inject(WXPayEntryActivity wxPayEntryActivity) {  
    MembersInjectors.<WXPayEntryActivity>noOp().injectMembers(wxPayEntryActivity);
  }

  @Override
  public void inject(RechargeActvity rechargeActvity) {  
    rechargeActvityMembersInjector.injectMembers(rechargeActvity);
  }

  @Override
  public void inject(AddressListActivity addressListActivity) {  
    addressListActivityMembersInjector.injectMembers(addressListActivity);
  }

  @Override
  public void inject(AddressDetailActivity addressDetailActivity) {  
    addressDetailActivityMembersInjector.injectMembers(addressDetailActivity);
  }

  /**
   * CollectActivity is left untouched, while its fragments receive the shared CollectPresenter
   * through their own overloads.
   */
  @Override
  public void inject(CollectActivity collectActivity) {  
    MembersInjectors.<CollectActivity>noOp().injectMembers(collectActivity);
  }

  @Override
  public void inject(ShopCollecFragment shopCollecFragment) {  
    shopCollecFragmentMembersInjector.injectMembers(shopCollecFragment);
  }

  @Override
  public void inject(GoodCollectFragment goodCollectFragment) {  
    goodCollectFragmentMembersInjector.injectMembers(goodCollectFragment);
  }

  @Override
  public void inject(PersonBaseInfoActivity personBaseInfoActivity) {  
    personBaseInfoActivityMembersInjector.injectMembers(personBaseInfoActivity);
  }

  /**
   * No-op injection; OrderStatusActivity's fields are not set by this component.
   */
  @Override
  public void inject(OrderStatusActivity orderStatusActivity) {  
    MembersInjectors.<OrderStatusActivity>noOp().injectMembers(orderStatusActivity);
  }

  @Override
  public void inject(OrderFragment orderFragment) {  
    orderFragmentMembersInjector.injectMembers(orderFragment);
  }

  /**
   * Injects the status, confirm order and pay presenters. Of these, only the confirm order
   * presenter is shared with other screens through DoubleCheck.
   */
  @Override
  public void inject(OrderStatusFragment orderStatusFragment) {  
    orderStatusFragmentMembersInjector.injectMembers(orderStatusFragment);
  }

  @Override
  public void inject(PacketDetailActivity packetDetailActivity) {  
    packetDetailActivityMembersInjector.injectMembers(packetDetailActivity);
  }

  @Override
  public void inject(SerachEndActivity serachEndActivity) {  
    serachEndActivityMembersInjector.injectMembers(serachEndActivity);
  }

  @Override
  public void inject(ResetPwdActivity resetPwdActivity) {  
    resetPwdActivityMembersInjector.injectMembers(resetPwdActivity);
  }

  @Override
  public void inject(ConfirmOrderActivity confirmOrderActivity) {  
    confirmOrderActivityMembersInjector.injectMembers(confirmOrderActivity);
  }

  @Override
  public void inject(CompleteOrderActivity completeOrderActivity) {  
    completeOrderActivityMembersInjector.injectMembers(completeOrderActivity);
  }

  @Override
  public void inject(GoodRecordListActivity goodRecordListActivity) {  
    goodRecordListActivityMembersInjector.injectMembers(goodRecordListActivity);
  }

  @Override
  public void inject(GoodRateListActivity goodRateListActivity) {  
    goodRateListActivityMembersInjector.injectMembers(goodRateListActivity);
  }

  @Override
  public void inject(CashMoneyActivity cashMoneyActivity) {  
    cashMoneyActivityMembersInjector.injectMembers(cashMoneyActivity);
  }

  /**
   * MessageActivity gets the cached MessagePresenter, also held by the three message-type screens
   * below, plus a new call for HomeContentPresenter.
   */
  @Override
  public void inject(MessageActivity messageActivity) {  
    messageActivityMembersInjector.injectMembers(messageActivity);
  }

  @Override
  public void inject(OrderMessageActivity orderMessageActivity) {  
    orderMessageActivityMembersInjector.injectMembers(orderMessageActivity);
  }

  @Override
  public void inject(SaleMessageActivity saleMessageActivity) {  
    saleMessageActivityMembersInjector.injectMembers(saleMessageActivity);
  }

  @Override
  public void inject(SystemMessageActivity systemMessageActivity) {  
    systemMessageActivityMembersInjector.injectMembers(systemMessageActivity);
  }

  @Override
  public void inject(DesnigerStoreListActivity desnigerStoreListActivity) {  
    desnigerStoreListActivityMembersInjector.injectMembers(desnigerStoreListActivity);
  }

  @Override
  public void inject(DesnigerStoreActivity desnigerStoreActivity) {  
    desnigerStoreActivityMembersInjector.injectMembers(desnigerStoreActivity);
  }

  @Override
  public void inject(ThirdBindActivity thirdBindActivity) {  
    thirdBindActivityMembersInjector.injectMembers(thirdBindActivity);
  }

  @Override
  public void inject(BuinessRecordListActivity buinessRecordListActivity) {  
    buinessRecordListActivityMembersInjector.injectMembers(buinessRecordListActivity);
  }

  /**
   * No-op injection; BuinessRecordDetailActivity receives none of the record providers used by the
   * list screen.
   */
  @Override
  public void inject(BuinessRecordDetailActivity buinessRecordDetailActivity) {  
    MembersInjectors.<BuinessRecordDetailActivity>noOp().injectMembers(buinessRecordDetailActivity);
  }

  @Override
  public void inject(FlashBuyActivity flashBuyActivity) {  
    flashBuyActivityMembersInjector.injectMembers(flashBuyActivity);
  }

  @Override
  public void inject(AccountRecordActivity accountRecordActivity) {  
    accountRecordActivityMembersInjector.injectMembers(accountRecordActivity);
  }

  @Override
  public void inject(ShareRecordActivity shareRecordActivity) {  
    shareRecordActivityMembersInjector.injectMembers(shareRecordActivity);
  }

  @Override
  public void inject(ReviewRecordListActivity reviewRecordListActivity) {  
    reviewRecordListActivityMembersInjector.injectMembers(reviewRecordListActivity);
  }

  @Override
  public void inject(PetInfoActivity petInfoActivity) {  
    petInfoActivityMembersInjector.injectMembers(petInfoActivity);
  }

  /**
   * No-op injection for OrderSelectActivity.
   */
  @Override
  public void inject(OrderSelectActivity orderSelectActivity) {  
    MembersInjectors.<OrderSelectActivity>noOp().injectMembers(orderSelectActivity);
  }

  @Override
  public void inject(SuggestFadeActivity suggestFadeActivity) {  
    suggestFadeActivityMembersInjector.injectMembers(suggestFadeActivity);
  }

  @Override
  public void inject(FindFragment findFragment) {  
    findFragmentMembersInjector.injectMembers(findFragment);
  }

  /**
   * The next four overloads use no-op injectors and leave their screens' fields unchanged.
   */
  @Override
  public void inject(DoorServiceOrderActivity doorServiceOrderActivity) {  
    MembersInjectors.<DoorServiceOrderActivity>noOp().injectMembers(doorServiceOrderActivity);
  }

  @Override
  public void inject(OrderServiceActivity orderSelectActivity) {  
    MembersInjectors.<OrderServiceActivity>noOp().injectMembers(orderSelectActivity);
  }

  @Override
  public void inject(MallServiceActivity mallServiceActivity) {  
    MembersInjectors.<MallServiceActivity>noOp().injectMembers(mallServiceActivity);
  }

  @Override
  public void inject(MyOrderServiceActivity myOrderServiceActivity) {  
    MembersInjectors.<MyOrderServiceActivity>noOp().injectMembers(myOrderServiceActivity);
  }

  @Override
  public void inject(ArticleCollectionActivity articleCollectionActivity) {  
    articleCollectionActivityMembersInjector.injectMembers(articleCollectionActivity);
  }

  @Override
  public void inject(AboutUsActivity aboutUsActivity) {  
    aboutUsActivityMembersInjector.injectMembers(aboutUsActivity);
  }

  @Override
  public void inject(DesnigerFragment desnigerFragment) {  
    desnigerFragmentMembersInjector.injectMembers(desnigerFragment);
  }

  @Override
  public void inject(OrderIndoorFragment orderIndoorFragment) {  
    orderIndoorFragmentMembersInjector.injectMembers(orderIndoorFragment);
  }

  @Override
  public void inject(ServiceOrderDetailActivity serviceOrderDetailActivity) {  
    serviceOrderDetailActivityMembersInjector.injectMembers(serviceOrderDetailActivity);
  }

  @Override
  public void inject(ServiceDetailActivity serviceDetailActivity) {  
    serviceDetailActivityMembersInjector.injectMembers(serviceDetailActivity);
  }

  /**
   * PetConcerListActivity receives the cached PetConcerPresenter, so repeated injections from one
   * component hand it the same object.
   */
  @Override
  public void inject(PetConcerListActivity petConcerListActivity) {  
    petConcerListActivityMembersInjector.injectMembers(petConcerListActivity);
  }

  @Override
  public void inject(DoorOrderActivity doorOrderActivity) {  
    doorOrderActivityMembersInjector.injectMembers(doorOrderActivity);
  }

  @Override
  public void inject(ChoseCounpousActivity choseCounpousActivity) {  
    choseCounpousActivityMembersInjector.injectMembers(choseCounpousActivity);
  }

  /**
   * Combines the uncached order status presenter with the cached confirm order presenter.
   */
  @Override
  public void inject(InDoorServiceFragment inDoorServiceFragment) {  
    inDoorServiceFragmentMembersInjector.injectMembers(inDoorServiceFragment);
  }

  /**
   * The last overload; it gives ServleceCollectionActivity the same CollectPresenter the collect
   * fragments receive.
   */
  @Override
  public void inject(ServleceCollectionActivity servleceCollectionActivity) {  
    servleceCollectionActivityMembersInjector.injectMembers(servleceCollectionActivity);
  }

  /**
   * Holds the two required inputs until build(). Each build() creates a separate component with
   * its own DoubleCheck caches, so cached presenters are shared only within one built instance.
   */
  public static final class Builder {
    private ActivityModule activityModule;
  
    private ApplicationComponent applicationComponent;
  
    private Builder() {  
    }
    
    /**
     * Returns the interface type, so callers see only the inject overloads.
     */
    public MainActivityCompent build() {  
      // A module that was never set is reported here with IllegalStateException naming the class.
      // An explicit null is rejected earlier, by the setter.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Same rule for the application component, which is checked second. If both are missing,
      // only the module error is thrown.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The builder is passed to the constructor, so its field values at this moment are captured
      // by initialize.
      return new DaggerMainActivityCompent(this);
    }
  
    public Builder activityModule(ActivityModule activityModule) {  
      // Rejects null at once through checkNotNull, which throws NullPointerException. Calling the
      // setter again replaces the earlier module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      // Same null rule. The anonymous factories in initialize keep whichever component is set when
      // build() runs.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
