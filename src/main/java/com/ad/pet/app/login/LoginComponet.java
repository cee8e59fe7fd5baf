/*
 * Dagger component that injects the login activities and fragments listed here, taking bindings
 * from ApplicationComponent and ActivityModule. Bindings scoped PerActivity are shared within one
 * built instance of this component.
 */
package com.ad.pet.app.login;

import com.ad.pet.app.login.fragment.AccountLoginFragment;
import com.ad.pet.app.login.fragment.EmailRegistFragment;
import com.ad.pet.common.data.injector.PerActivity;
import com.ad.pet.common.data.injector.component.ApplicationComponent;
import com.ad.pet.common.data.injector.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface LoginComponet {

    void inject(MobileRegistActivity activity);
    void inject(MobileInputActivity activity);
    void inject(EmailRegistFragment fragment);
    /**
     * ForgetPwdActivity builds its own component to call this, while MobileInputActivity keeps the
     * one it builds and returns it from getComponent.
     */
    void inject(ForgetPwdActivity forgetPwdActivity);
    void inject(ChoseCountryActivity choseCountryActivity);
    void inject(AccountLoginFragment accountLoginFragment);
}
