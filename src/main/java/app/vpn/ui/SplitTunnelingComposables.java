package app.vpn.ui;

/** The split screen's shared slot contents, under the names SplitTunnelingScreenKt reads (built once in AppScreenLambdas). */
public final class SplitTunnelingComposables {
    public static final P.a_2 searchPlaceholder = AppScreenLambdas.searchTitle;
    public static final P.a_2 searchLeadingIcon = AppScreenLambdas.searchIcon;
    public static final P.a_2 firstActionLabel = AppScreenLambdas.selectAllButton;
    public static final P.a_2 secondActionLabel = AppScreenLambdas.deselectAllButton;

    private SplitTunnelingComposables() {}
}
