/*
 * Extends greenDAO's DevOpenHelper so that schema upgrades run a chain of version-specific upgrade
 * helpers instead of only dropping tables. The constructor registers the twelve helpers in version
 * order. onUpgrade steps through each version from old to new and runs every helper that accepts
 * that step. If any helper throws, it falls back to the parent's upgrade, which in DevOpenHelper
 * drops all tables and creates them again, losing the stored data.
 */
package com.valrerix.smarthome.model.db;

import android.content.Context;

import com.valrerix.smarthome.gmodel.dao.DaoMaster;
import com.valrerix.smarthome.model.db.upgradehelper.UpgradeHelper;
import com.valrerix.smarthome.model.db.upgradehelper.Version_10_Upgrade_Helper;
import com.valrerix.smarthome.model.db.upgradehelper.Version_11_Upgrade_Helper;
import com.valrerix.smarthome.model.db.upgradehelper.Version_12_Upgrade_Helper;
import com.valrerix.smarthome.model.db.upgradehelper.Version_1_Upgrade_Helper;
import com.valrerix.smarthome.model.db.upgradehelper.Version_2_Upgrade_Helper;
import com.valrerix.smarthome.model.db.upgradehelper.Version_3_Upgrade_Helper;
import com.valrerix.smarthome.model.db.upgradehelper.Version_4_Upgrade_Helper;
import com.valrerix.smarthome.model.db.upgradehelper.Version_5_Upgrade_Helper;
import com.valrerix.smarthome.model.db.upgradehelper.Version_6_Upgrade_Helper;
import com.valrerix.smarthome.model.db.upgradehelper.Version_7_Upgrade_Helper;
import com.valrerix.smarthome.model.db.upgradehelper.Version_8_Upgrade_Helper;
import com.valrerix.smarthome.model.db.upgradehelper.Version_9_Upgrade_Helper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

public class YunBoSQLiteOpenHelper extends DaoMaster.DevOpenHelper{

    /**
     * Order matters: within each version step, helpers run in the order they were added here.
     */
    private List<UpgradeHelper> mUpgradeHelpers = new ArrayList<>();

    public YunBoSQLiteOpenHelper(Context context, String name) {
        super(context, name);

        // The list is empty at this point, so the clear changes nothing on a fresh object.
        mUpgradeHelpers.clear();
        mUpgradeHelpers.add(new Version_1_Upgrade_Helper());
        mUpgradeHelpers.add(new Version_2_Upgrade_Helper());
        mUpgradeHelpers.add(new Version_3_Upgrade_Helper());
        mUpgradeHelpers.add(new Version_4_Upgrade_Helper());
        mUpgradeHelpers.add(new Version_5_Upgrade_Helper());
        mUpgradeHelpers.add(new Version_6_Upgrade_Helper());
        mUpgradeHelpers.add(new Version_7_Upgrade_Helper());
        mUpgradeHelpers.add(new Version_8_Upgrade_Helper());
        mUpgradeHelpers.add(new Version_9_Upgrade_Helper());
        mUpgradeHelpers.add(new Version_10_Upgrade_Helper());
        mUpgradeHelpers.add(new Version_11_Upgrade_Helper());
        mUpgradeHelpers.add(new Version_12_Upgrade_Helper());


    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        try {
            // For old 10 and new 12 the loop tests i = 10 and 11; a helper whose isSupport is true
            // for both steps runs twice.
            for (int i=oldVersion; i<newVersion; i++){
                for (UpgradeHelper upgradeHelper: mUpgradeHelpers){
                    if (upgradeHelper.isSupport(i,newVersion)){
                        // Receives the original oldVersion and newVersion, not the current step i.
                        upgradeHelper.onUpgrade(db,oldVersion,newVersion);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Runs after the failure, on a database where earlier helpers may already have made
            // changes.
            super.onUpgrade(db,oldVersion,newVersion);
        }
    }




}
