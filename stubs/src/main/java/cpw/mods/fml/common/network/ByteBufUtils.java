// Stand-in of FML's ByteBufUtils: UTF-8 strings with their length in front.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class ByteBufUtils
{
    public static void writeUTF8String(ByteBuf buf, String text)
    {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // A 4-byte length here; FML writes a varint and caps the size.
        buf.writeInt(bytes.length);
        buf.writeBytes(bytes);
    }

    public static String readUTF8String(ByteBuf buf)
    {
        int length = buf.readInt();
        String text = buf.toString(buf.readerIndex(), length, StandardCharsets.UTF_8);
        buf.readerIndex(buf.readerIndex() + length);
        return text;
    }
}
