/*
 * Enum-like value holding one byte code; getCode widens it to int, and toString delegates to
 * EnumRenderer.
 */
package unnamed;

import java.io.Serializable;

public abstract class ByteCodeEnum implements CodedEnum, Serializable
{
    public final byte code;

    public ByteCodeEnum(int code)
    {
        // Narrowing cast, so 200 is stored and returned as -56.
        this.code = (byte)code;
    }

    @Override
    final public int getCode()
    {
        return this.code;
    }

    @Override
    final public String toString()
    {
        EnumConfig.INSTANCE.getClass();
        return EnumRenderer.render(this);
    }
}
