// Stand-in for Minecraft Forge 1.12.2 (not Forge itself): only what True Adventure calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final String name;
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<Class<? extends IMessage>, Integer> discriminators = new HashMap<>();
    private final Map<Side, Map<Integer, IMessageHandler<IMessage, ? extends IMessage>>> handlers = new HashMap<>();

    public SimpleNetworkWrapper(String name) {
        this.name = name;
        handlers.put(Side.CLIENT, new HashMap<>());
        handlers.put(Side.SERVER, new HashMap<>());
    }

    public String getChannelName() {
        return name;
    }

    public synchronized Map<Integer, Class<? extends IMessage>> getMessageTypes() {
        return Collections.unmodifiableMap(new TreeMap<>(types));
    }

    public synchronized Map<Integer, IMessageHandler<IMessage, ? extends IMessage>> getHandlers(Side side) {
        return Collections.unmodifiableMap(new TreeMap<>(handlers.get(side)));
    }

    @SuppressWarnings("unchecked")
    public synchronized <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handlerClass, Class<REQ> messageType, int discriminator, Side side) {
        if (discriminator < 0 || discriminator > 255) {
            throw new IllegalArgumentException("Discriminator " + discriminator + " is outside 0..255");
        }
        Class<? extends IMessage> known = types.get(discriminator);
        if (known != null && known != messageType) {
            throw new IllegalArgumentException("Discriminator " + discriminator + " is already used by " + known.getName());
        }
        if (handlers.get(side).containsKey(discriminator)) {
            throw new IllegalArgumentException("Discriminator " + discriminator + " already has a " + side + " handler");
        }
        IMessageHandler<REQ, REPLY> handler;
        try {
            java.lang.reflect.Constructor<? extends IMessageHandler<REQ, REPLY>> ctor = handlerClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            handler = ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create handler " + handlerClass.getName(), e);
        }
        types.put(discriminator, messageType);
        discriminators.put(messageType, discriminator);
        handlers.get(side).put(discriminator, (IMessageHandler<IMessage, ? extends IMessage>) handler);
    }

    public void sendToServer(IMessage message) {
        deliver(message, Side.SERVER);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        // The player is ignored. The message goes at once, on the calling thread, to this
        // channel's client handler. Forge would send a packet to that player's connection.
        deliver(message, Side.CLIENT);
    }

    /**
     * Every client is reached through the one local client handler. No packet is sent.
     */
    public void sendToAll(IMessage message) {
        deliver(message, Side.CLIENT);
    }

    /**
     * The entity is ignored, so trackers are not picked out as they are in Forge.
     */
    public void sendToAllTracking(IMessage message, Entity entity) {
        deliver(message, Side.CLIENT);
    }

    /**
     * Nothing crosses a network here. The message is written to a ByteBuf, read back into a new
     * instance in the same process, and handed straight to the handler. Forge sends the packet and
     * the handler runs on the receiving side later.
     */
    private void deliver(IMessage message, Side to) {
        Integer discriminator;
        IMessageHandler<IMessage, ? extends IMessage> handler;
        synchronized (this) {
            discriminator = discriminators.get(message.getClass());
            if (discriminator == null) {
                throw new IllegalArgumentException("Undefined discriminator for message type " + message.getClass().getName() + " in channel " + name);
            }
            handler = handlers.get(to).get(discriminator);
        }
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);
        IMessage decoded;
        try {
            java.lang.reflect.Constructor<? extends IMessage> ctor = types.get((int) buf.readUnsignedByte()).getDeclaredConstructor();
            ctor.setAccessible(true);
            decoded = ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create message " + message.getClass().getName(), e);
        }
        decoded.fromBytes(buf);
        if (handler == null) {
            return;
        }
        // A reply is delivered back at once, by recursion, on the same thread.
        IMessage reply = handler.onMessage(decoded, new MessageContext(to));
        if (reply != null) {
            deliver(reply, to == Side.CLIENT ? Side.SERVER : Side.CLIENT);
        }
    }
}
