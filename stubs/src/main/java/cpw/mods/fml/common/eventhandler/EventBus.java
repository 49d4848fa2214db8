// Stand-in of FML's EventBus: calls each registered @SubscribeEvent method whose parameter takes the event.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
    private final List<Object> listeners = new ArrayList<Object>();

    public void register(Object target)
    {
        listeners.add(target);
    }

    public boolean post(Object event)
    {
        for (Object target : new ArrayList<Object>(listeners))
        {
            for (Method method : target.getClass().getMethods())
            {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event))
                {
                    try
                    {
                        method.invoke(target, event);
                    }
                    catch (ReflectiveOperationException e)
                    {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        // Always false here; FML's post returns true when a cancelable event was cancelled.
        return false;
    }
}
