/*
 * Looks up the wallet rule for a barcode's product id in the app's property config, returning null
 * when there is none, and decides from the rule's maximum use count whether to show that limit.
 */
package com.velraria.utils;

import com.velraria.extras.FerryApp;
import com.velraria.models.AppWalletRule;
import com.velraria.models.Barcode;

import java.util.HashMap;

public class BarcodeUtils {

    public static AppWalletRule getAppWalletRule(Barcode currItem, FerryApp ferryApp) {

        HashMap<Integer, AppWalletRule> walletRuleHashMap = ferryApp.getPropertyConfigManager().getAppWalletRules();

        if (!walletRuleHashMap.containsKey(currItem.getProductId()))
            return null;

        AppWalletRule rule = walletRuleHashMap.get(currItem.getProductId());

        return rule;
    }

    public static boolean shouldShowMaxUse(Barcode currItem, FerryApp ferryApp){
        AppWalletRule walletRule = getAppWalletRule(currItem, ferryApp);

        if(walletRule==null)
            return false;
        else
            return walletRule.getMaxUse().intValue() > 1;
    }

}
