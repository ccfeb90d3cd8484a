package rs.lib.mp.pixi;

import java.util.ArrayList;

/** The textures registered with one GL context. */
public class MpTextureManager {
    public final ArrayList textures = new ArrayList();
}
