/*
 * Carries one villager's entity id and career id as two ints; on arrival the client stores the
 * pair in ClientCareerCache.
 */
package net.k2k.trueadventure.network;

import io.netty.buffer.ByteBuf;

import net.k2k.trueadventure.render.ClientCareerCache;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageVillagerCareer implements IMessage {
    private int entityId;
    private int careerId;

    /**
     * The empty constructor lets the network layer create the message before fromBytes fills it.
     */
    public MessageVillagerCareer() {}

    public MessageVillagerCareer(int entityId, int careerId) {
        this.entityId = entityId;
        this.careerId = careerId;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads must match the write order in toBytes, entity id then career id, eight bytes in
        // all.
        entityId = buf.readInt();
        careerId = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entityId);
        buf.writeInt(careerId);
    }

    public static class Handler implements IMessageHandler<MessageVillagerCareer, IMessage> {
        @Override
        public IMessage onMessage(MessageVillagerCareer msg, MessageContext ctx) {
            // The cache write is passed as a lambda to func_152344_a instead of running inline;
            // returning null sends no reply.
            Minecraft.func_71410_x().func_152344_a(() -> ClientCareerCache.set(msg.entityId, msg.careerId));
            return null;
        }
    }
}
