// Stand-in for FutureMC (not the mod itself): only what True Adventure calls.
package thedarkcolour.futuremc.block.villagepillage;

public final class ComposterRarity {
    public static final ComposterRarity INSTANCE = new ComposterRarity();

    private ComposterRarity() {
    }

    public byte getCOMMON() {
        return 30;
    }

    public byte getUNCOMMON() {
        return 50;
    }

    public byte getRARE() {
        return 65;
    }

    public byte getEPIC() {
        return 85;
    }

    public byte getLEGENDARY() {
        return 100;
    }
}
