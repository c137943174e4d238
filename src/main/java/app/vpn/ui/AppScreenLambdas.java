/*
 * Builds five P.a_2 holders once, when the class is initialized. Each pairs its own fixed integer
 * and false with a singleton content object, and the static fields let every caller share these
 * holders.
 */
package app.vpn.ui;

public final class AppScreenLambdas {
    public static final P.a_2 searchTitle;
    public static final P.a_2 searchIcon;
    public static final P.a_2 selectAllButton;
    public static final P.a_2 deselectAllButton;
    public static final P.a_2 notFoundItem;

    static {
        searchTitle = new P.a_2(-1903737238, false, SearchTitleContent.INSTANCE);
        searchIcon = new P.a_2(-1640040213, false, SearchIconContent.INSTANCE);
        selectAllButton = new P.a_2(352981575, false, SelectAllButtonContent.INSTANCE);
        deselectAllButton = new P.a_2(-2132545360, false, DeselectAllButtonContent.INSTANCE);
        notFoundItem = new P.a_2(897053300, false, NotFoundItemContent.INSTANCE);
    }
}
