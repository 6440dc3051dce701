// Stand-in for JEI (not the mod itself): only what True Adventure calls.
package mezz.jei.api.gui;

public interface IDrawableBuilder {
    IDrawableAnimated buildAnimated(int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted);
}
