// Stand-in of FML's SimpleNetworkWrapper: each message is written to bytes (netty's ByteBuf) and read
// back into a new instance before the other side's handler gets it, with that side's player.
package cpw.mods.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;

public class SimpleNetworkWrapper
{
    public final String name;
    private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
    private final Map<Integer, Class<? extends IMessage>> messages = new HashMap<Integer, Class<? extends IMessage>>();
    private final Map<Integer, IMessageHandler<IMessage, ?>> handlers = new HashMap<Integer, IMessageHandler<IMessage, ?>>();

    public SimpleNetworkWrapper(String name)
    {
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side)
    {
        try
        {
            discriminators.put(message, discriminator);
            messages.put(discriminator, message);
            // The side argument is ignored here; FML installs the handler only on that side.
            handlers.put(discriminator, (IMessageHandler<IMessage, ?>) handler.newInstance());
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalArgumentException(e);
        }
    }

    public int messageCount()
    {
        return messages.size();
    }

    public void sendToServer(IMessage message)
    {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminators.get(message.getClass()));
        message.toBytes(buf);
        int discriminator = buf.readByte();
        try
        {
            IMessage received = messages.get(discriminator).newInstance();
            received.fromBytes(buf);
            // The handler runs at once on the calling thread, and its reply is dropped; FML
            // delivers messages through the network channel and sends a non-null reply back.
            handlers.get(discriminator).onMessage(received, new MessageContext(Minecraft.func_71410_x().serverPlayer.field_71135_a, Side.SERVER));
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
