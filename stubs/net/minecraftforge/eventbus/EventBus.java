// Stands in for Minecraft Forge: the mod event bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
	private final List<Method> handlers = new ArrayList<>();
	
	/** Takes the class's static @SubscribeEvent methods */
	public void register(Class<?> target) {
		for (Method method : target.getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
				handlers.add(method);
			}
		}
	}
	
	/** Calls each handler whose parameter type accepts the event */
	public void post(Object event) {
		// Forge's post returns whether the event was cancelled; this one returns nothing.
		for (Method handler : handlers) {
			if (handler.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.invoke(null, event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
