/*
 * Declares the activity-scoped Dagger component that MainActivity builds and that the screens
 * listed below use to fill their @Inject fields. Its bindings come from ActivityModule plus
 * whatever ApplicationComponent exposes. MainActivity keeps the built instance and returns it from
 * getComponent, so code holding that activity can reach the same component.
 */
package com.ad.pet;

import com.ad.pet.app.account.AboutUsActivity;
import com.ad.pet.app.account.AccountFragment;
import com.ad.pet.app.account.CommonWebActitivity;
import com.ad.pet.app.account.HelpCenterAcitivity;
import com.ad.pet.app.account.SuggestFadeActivity;
import com.ad.pet.app.account.info.PersonBaseInfoActivity;
import com.ad.pet.app.account.info.PetInfoActivity;
import com.ad.pet.app.account.order.ConfirmOrderActivity;
import com.ad.pet.app.account.order.DoorServiceOrderActivity;
import com.ad.pet.app.account.order.MallServiceActivity;
import com.ad.pet.app.account.order.MyOrderServiceActivity;
import com.ad.pet.app.account.order.OrderSelectActivity;
import com.ad.pet.app.account.order.OrderServiceActivity;
import com.ad.pet.app.account.order.OrderStatusActivity;
import com.ad.pet.app.account.order.PacketDetailActivity;
import com.ad.pet.app.account.order.ServiceOrderDetailActivity;
import com.ad.pet.app.account.order.ServleceCollectionActivity;
import com.ad.pet.app.account.order.fragment.InDoorServiceFragment;
import com.ad.pet.app.account.order.fragment.OrderFragment;
import com.ad.pet.app.account.order.fragment.OrderIndoorFragment;
import com.ad.pet.app.account.order.fragment.OrderStatusFragment;
import com.ad.pet.app.account.record.AccountRecordActivity;
import com.ad.pet.app.account.record.ReviewRecordListActivity;
import com.ad.pet.app.account.share.ShareRecordActivity;
import com.ad.pet.app.address.AddressDetailActivity;
import com.ad.pet.app.address.AddressListActivity;
import com.ad.pet.app.collect.ArticleCollectionActivity;
import com.ad.pet.app.collect.CollectActivity;
import com.ad.pet.app.collect.fragment.GoodCollectFragment;
import com.ad.pet.app.collect.fragment.ShopCollecFragment;
import com.ad.pet.app.login.ResetPwdActivity;
import com.ad.pet.app.login.ThirdBindActivity;
import com.ad.pet.app.main.HomeContentFragment;
import com.ad.pet.app.main.concer.PetConcerListActivity;
import com.ad.pet.app.main.desniger.DesnigerFragment;
import com.ad.pet.app.main.desniger.DesnigerStoreActivity;
import com.ad.pet.app.main.desniger.DesnigerStoreListActivity;
import com.ad.pet.app.mall.ChoseCounpousActivity;
import com.ad.pet.app.mall.DoorOrderActivity;
import com.ad.pet.app.mall.FlashBuyActivity;
import com.ad.pet.app.mall.GoodRateListActivity;
import com.ad.pet.app.mall.GoodRecordListActivity;
import com.ad.pet.app.mall.ServiceDetailActivity;
import com.ad.pet.app.recharge.CashMoneyActivity;
import com.ad.pet.app.recharge.RechargeActvity;
import com.ad.pet.app.serach.SerachEndActivity;
import com.ad.pet.app.serach.SerachHistoryActivity;
import com.ad.pet.app.shopcar.FindFragment;
import com.ad.pet.app.shopcar.ShoppingCarFragment;
import com.ad.pet.app.shopcar.confirm.CompleteOrderActivity;
import com.ad.pet.app.type.TypeFragment;
import com.ad.pet.app.upgrade.UpgradeActivity;
import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.common.data.injector.component.ApplicationComponent;
import com.ad.pet.common.data.injector.module.ActivityModule;
import com.ad.pet.message.MessageActivity;
import com.ad.pet.message.OrderMessageActivity;
import com.ad.pet.message.SaleMessageActivity;
import com.ad.pet.message.SystemMessageActivity;
import com.ad.pet.message.record.BuinessRecordDetailActivity;
import com.ad.pet.message.record.BuinessRecordListActivity;
import com.ad.pet.wxapi.WXPayEntryActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MainActivityCompent {
    void inject(MainActivity mainActivity);

    /**
     * Each further method takes one concrete screen type. A new screen that needs injection from
     * this component needs its own method here, since a method for a supertype would not fill the
     * subclass's own fields.
     */
    void inject(AboutUsActivity aboutUsActivity);

    /**
     * The four fragments that MainActivity places in its tabs (AccountFragment,
     * HomeContentFragment, FindFragment and TypeFragment) each have an inject method in this
     * component.
     */
    void inject(AccountFragment accountAllFragment);

    void inject(CommonWebActitivity commonWebActitivity);

    void inject(HelpCenterAcitivity helpCenterAcitivity);

    void inject(SuggestFadeActivity suggestFadeActivity);

    void inject(PersonBaseInfoActivity personBaseInfoActivity);

    void inject(PetInfoActivity petInfoActivity);

    void inject(ConfirmOrderActivity confirmOrderActivity);

    void inject(DoorServiceOrderActivity doorServiceOrderActivity);

    void inject(MallServiceActivity mallServiceActivity);

    void inject(MyOrderServiceActivity myOrderServiceActivity);

    void inject(OrderSelectActivity orderSelectActivity);

    void inject(OrderServiceActivity orderServiceActivity);

    void inject(OrderStatusActivity orderStatusActivity);

    void inject(PacketDetailActivity packetDetailActivity);

    void inject(ServiceOrderDetailActivity serviceOrderDetailActivity);

    void inject(ServleceCollectionActivity servleceCollectionActivity);

    void inject(InDoorServiceFragment inDoorServiceFragment);

    void inject(OrderFragment orderFragment);

    void inject(OrderIndoorFragment orderIndoorFragment);

    void inject(OrderStatusFragment orderStatusFragment);

    void inject(AccountRecordActivity accountRecordActivity);

    void inject(ReviewRecordListActivity reviewRecordListActivity);

    void inject(ShareRecordActivity shareRecordActivity);

    void inject(AddressDetailActivity addressDetailActivity);

    void inject(AddressListActivity addressListActivity);

    void inject(ArticleCollectionActivity articleCollectionActivity);

    void inject(CollectActivity collectActivity);

    void inject(GoodCollectFragment goodCollectFragment);

    void inject(ShopCollecFragment shopCollecFragment);

    void inject(ResetPwdActivity resetPwdActivity);

    void inject(ThirdBindActivity thirdBindActivity);

    void inject(HomeContentFragment homeContentFragment);

    void inject(PetConcerListActivity petConcerListActivity);

    void inject(DesnigerFragment desnigerFragment);

    void inject(DesnigerStoreActivity desnigerStoreActivity);

    void inject(DesnigerStoreListActivity desnigerStoreActivityList);

    void inject(ChoseCounpousActivity choseCounpousActivity);

    void inject(DoorOrderActivity doorOrderActivity);

    void inject(FlashBuyActivity flashBuyActivity);

    void inject(GoodRateListActivity goodRateListActivity);

    void inject(GoodRecordListActivity goodRecordListActivity);

    void inject(ServiceDetailActivity serviceDetailActivity);

    void inject(CashMoneyActivity cashMoneyActivity);

    void inject(RechargeActvity rechargeActvity);

    void inject(SerachEndActivity serachEndActivity);

    void inject(SerachHistoryActivity serachHistoryActivity);

    void inject(FindFragment findFragment);

    void inject(ShoppingCarFragment shoppingCarFragment);

    void inject(CompleteOrderActivity completeOrderActivity);

    void inject(TypeFragment typeFragment);

    void inject(UpgradeActivity upgradeActivity);

    void inject(MessageActivity messageActivity);

    void inject(OrderMessageActivity orderMessageActivity);

    void inject(SaleMessageActivity saleMessageActivity);

    void inject(SystemMessageActivity systemMessageActivity);

    void inject(BuinessRecordDetailActivity buinessRecordDetailActivity);

    void inject(BuinessRecordListActivity buinessRecordListActivity);

    void inject(WXPayEntryActivity wxPayEntryActivity);
}
