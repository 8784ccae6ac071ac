package app.common.core.shortvideo.recycler;

/** The background music chosen for the video being published; -1 when none. */
public class BgmManager {
    private static final BgmManager INSTANCE = new BgmManager();

    public int selectedBgmId = -1;

    public static BgmManager getInstance() {
        return INSTANCE;
    }
}
