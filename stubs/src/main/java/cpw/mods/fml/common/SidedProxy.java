// Stand-in of FML's SidedProxy annotation.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SidedProxy
{
    String clientSide() default "";

    /**
     * Never read by this Loader; FML uses it on a dedicated server.
     */
    String serverSide() default "";
}
