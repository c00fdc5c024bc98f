package com.valrerix.smarthome.module;

import android.app.Activity;

import com.valrerix.smarthome.R;
import com.valrerix.smarthome.model.dto.LeftMenu;
import com.valrerix.smarthome.scope.PerActivity;
import com.valrerix.smarthome.ui.adapter.LeftMenuAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

/**
 * The main screen's left menu. MainActivity opens an entry by its position, so the order here is
 * family management, family members, family records, security records, exit.
 */
@Module
public class MainModule {

    @Provides
    List<LeftMenu> providerReleaseLeftMenuList() {
        List<LeftMenu> menus = new ArrayList<>();
        menus.add(new LeftMenu(R.drawable.hy_ic_left_menu_family, R.string.hy_dynamic_home_manager));
        menus.add(new LeftMenu(R.drawable.hy_ic_left_menu_member, R.string.hy_family_member));
        menus.add(new LeftMenu(R.drawable.hy_ic_left_menu_record, R.string.hy_family_record));
        menus.add(new LeftMenu(R.drawable.hy_ic_left_menu_security, R.string.hy_security_record));
        menus.add(new LeftMenu(R.drawable.hy_ic_left_menu_exit, R.string.hy_exit_login));
        return menus;
    }

    @Provides
    @PerActivity
    LeftMenuAdapter providerDebugLeftMenuAdapter(Activity activity, List<LeftMenu> menus) {
        return new LeftMenuAdapter(activity, menus);
    }
}
