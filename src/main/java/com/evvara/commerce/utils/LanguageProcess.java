/*
 * Derives a navigation node's display title and URL, preferring its first entry's item when that
 * item has a link name, and reports whether the node has children.
 */
package com.evvara.commerce.utils;

import com.evvara.commerce.models.LuluNavigationEntryModel;
import com.evvara.commerce.models.LuluNavigationNodeModel;

public class LanguageProcess {

    public static String getCategoryTitleFromLanguage(LuluNavigationNodeModel data) {

        String fullTitle = "";
        String title = "";

        if (data != null && data.getEntries() != null && data.getEntries().size() > 0) {

            LuluNavigationEntryModel firstEntry = data.getEntries().get(0);

            // The item's link name wins, and the node title is read only when it is missing.
            if (firstEntry.getItem() != null && firstEntry.getItem().getLinkName() != null) {
                title = firstEntry.getItem().getLinkName();
            } else {
                if (data.getTitle() != null) {
                    fullTitle = data.getTitle();
                    // A title of "A</span>Fruits" yields "Fruits". Text after a second </span> is
                    // dropped, and a title ending in </span> is kept whole because split removes
                    // trailing empty parts.
                    String[] titleSplit = fullTitle.split("</span>");
                    if (titleSplit.length > 1) {
                        title = titleSplit[1];
                    } else {
                        title = data.getTitle();
                    }
                }

            }

        } else {
            // With no entries the same splitting applies, and a null node or title yields "".
            if (data != null) {
                if (data.getTitle() != null) {
                    fullTitle = data.getTitle();
                    String[] titleSplit = fullTitle.split("</span>");

                    if (titleSplit.length > 1) {
                        title = titleSplit[1];
                    } else {
                        title = data.getTitle();
                    }
                }

            }
        }

        return title;

    }

    public static String getCategoryURL(LuluNavigationNodeModel data) {

        String url = "";

        if (data != null && data.getEntries() != null && data.getEntries().size() > 0) {

            LuluNavigationEntryModel firstEntry = data.getEntries().get(0);

            // The link name, not the URL, is checked, so the result is whatever getUrl returns.
            // Without a usable first entry the result is "".
            if (firstEntry.getItem() != null && firstEntry.getItem().getLinkName() != null) {
                url = firstEntry.getItem().getUrl();
            }

        }

        return url;

    }

    public static boolean showCategoryName(LuluNavigationNodeModel data) {
        return data != null && data.getChildren() != null && data.getChildren().size() > 0;
    }

}
