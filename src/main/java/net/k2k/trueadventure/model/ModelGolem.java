/*
 * Builds one humanoid golem model shared by three entity types and poses it from per-entity state.
 * func_78086_a receives the living entity and the partial tick, reads its attack timer (and, for
 * the vanilla golem, a rose timer) and chooses a slam, rose or walk pose for the arms.
 * func_78087_a sets the head's look angles and the leg swing, and func_78088_a draws the six
 * separate root parts. All swings use triangleWave with shared periods, so the arms and legs stay
 * in step.
 */
package net.k2k.trueadventure.model;

import net.k2k.trueadventure.entity.EntityCopperGolem;
import net.k2k.trueadventure.entity.EntityGoldenGolem;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityIronGolem;

/**
 * Golem model shared by the iron, copper and golden golems, on the 128x128 layout of the vanilla
 * iron golem texture. The arms are posed in func_78086_a, the head and legs in func_78087_a.
 */
public class ModelGolem extends ModelBase {

    private final ModelRenderer Head;
    private final ModelRenderer Body;
    private final ModelRenderer RightArm;
    private final ModelRenderer LeftArm;
    private final ModelRenderer RightLeg;
    private final ModelRenderer LeftLeg;

    public ModelGolem() {
        field_78090_t = 128;
        field_78089_u = 128;

        Head = new ModelRenderer(this);
        // The head box runs from y -19 to -9 and the chest from -9 to 3, so the head sits directly
        // on the chest; the waist covers 3 to 8, or 2.5 to 8.5 once inflated.
        Head.func_78793_a(0.0F, -7.0F, -2.0F);
        Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -12.0F, -5.5F, 8, 10, 8, 0.0F, false));
        // The nose sticks out 2 units in front of the face.
        Head.field_78804_l.add(new ModelBox(Head, 24, 0, -1.0F, -5.0F, -7.5F, 2, 4, 2, 0.0F, false));

        Body = new ModelRenderer(this);
        Body.func_78793_a(0.0F, -7.0F, 0.0F);
        Body.field_78804_l.add(new ModelBox(Body, 0, 40, -9.0F, -2.0F, -6.0F, 18, 12, 11, 0.0F, false));
        // The waist is inflated by 0.5 so it overlaps the chest and the tops of the legs.
        Body.field_78804_l.add(new ModelBox(Body, 0, 70, -4.5F, 10.0F, -3.0F, 9, 5, 6, 0.5F, false));

        // Both arms pivot at the shoulder line in the middle of the body, so their boxes are
        // offset sideways to hang outside the chest. The 30-unit arms reach almost to the ground.
        RightArm = new ModelRenderer(this);
        RightArm.func_78793_a(0.0F, -7.0F, 0.0F);
        // The arm spans x -13 to -9, touching the chest's side at -9, and runs from y -9.5 to
        // 20.5, which ends 3.5 units above the ground at 24.
        RightArm.field_78804_l.add(new ModelBox(RightArm, 60, 21, -13.0F, -2.5F, -3.0F, 4, 30, 6, 0.0F, false));

        LeftArm = new ModelRenderer(this);
        LeftArm.func_78793_a(0.0F, -7.0F, 0.0F);
        LeftArm.field_78804_l.add(new ModelBox(LeftArm, 60, 58, 9.0F, -2.5F, -3.0F, 4, 30, 6, 0.0F, false));

        RightLeg = new ModelRenderer(this);
        // With the pivots at x -4 and 5 and the shared box from -3.5 to 2.5, the legs cover -7.5
        // to -1.5 and 1.5 to 7.5, symmetric about the centre, and span y 8 to 24.
        RightLeg.func_78793_a(-4.0F, 11.0F, 0.0F);
        RightLeg.field_78804_l.add(new ModelBox(RightLeg, 37, 0, -3.5F, -3.0F, -3.0F, 6, 16, 5, 0.0F, false));

        LeftLeg = new ModelRenderer(this);
        LeftLeg.func_78793_a(5.0F, 11.0F, 0.0F);
        LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 60, 0, -3.5F, -3.0F, -3.0F, 6, 16, 5, 0.0F, true));
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        Head.func_78785_a(scale);
        Body.func_78785_a(scale);
        RightArm.func_78785_a(scale);
        LeftArm.func_78785_a(scale);
        RightLeg.func_78785_a(scale);
        LeftLeg.func_78785_a(scale);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // Degrees to radians: a 30 degree yaw becomes about 0.524 rad.
        Head.field_78796_g = netHeadYaw * 0.017453292F;
        Head.field_78795_f = headPitch * 0.017453292F;
        // The legs use a triangle wave with the same 13-unit period as the renderer's body roll. At
        // full stride each leg reaches 1.5 rad either way, the two always opposite.
        LeftLeg.field_78795_f = -1.5F * triangleWave(limbSwing, 13.0F) * limbSwingAmount;
        RightLeg.field_78795_f = 1.5F * triangleWave(limbSwing, 13.0F) * limbSwingAmount;
    }

    /**
     * Poses the arms. Each branch assigns both arms, so nothing carries over between frames or
     * between golems sharing this model.
     */
    @Override
    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTickTime) {
        // Zero defaults send any other entity type to the walk pose.
        int attackTimer = 0;
        int holdRoseTick = 0;

        // Each golem keeps its own 10-tick timer, started by status byte 4 when it hits. Only the
        // vanilla golem can also hold out a rose.
        if (entity instanceof EntityIronGolem) {
            attackTimer = ((EntityIronGolem) entity).func_70854_o();
            holdRoseTick = ((EntityIronGolem) entity).func_70853_p();
        } else if (entity instanceof EntityCopperGolem) {
            attackTimer = ((EntityCopperGolem) entity).getAttackTimer();
        } else if (entity instanceof EntityGoldenGolem) {
            attackTimer = ((EntityGoldenGolem) entity).getAttackTimer();
        }

        if (attackTimer > 0) {
            // Both arms slam together: at timer 10 they sit at -0.5 rad, rise to -3.5 rad at 5 and
            // fall back toward -0.5 as the timer runs out.
            float slam = -2.0F + 1.5F * triangleWave((float) attackTimer - partialTickTime, 10.0F);
            RightArm.field_78795_f = slam;
            LeftArm.field_78795_f = slam;
        } else if (holdRoseTick > 0) {
            // The right arm is held forward with a slight wobble; the left hangs down.
            RightArm.field_78795_f = -0.8F + 0.025F * triangleWave((float) holdRoseTick, 70.0F);
            LeftArm.field_78795_f = 0.0F;
        } else {
            // The arms swing against the legs with the same wave. A still golem has both at 0.
            RightArm.field_78795_f = (-0.2F + 1.5F * triangleWave(limbSwing, 13.0F)) * limbSwingAmount;
            LeftArm.field_78795_f = (-0.2F - 1.5F * triangleWave(limbSwing, 13.0F)) * limbSwingAmount;
        }
    }

    /**
     * Triangle wave between 1 and -1 with the given period: 0 gives 1, a quarter period 0 and half
     * a period -1.
     */
    private float triangleWave(float value, float period) {
        // The ±1 range holds for value ≥ 0, because Java's % keeps the sign of the dividend; e.g.
        // 3.25 % 13 is 3.25, and |3.25 - 6.5| - 3.25 gives 0.
        return (Math.abs(value % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
    }
}
