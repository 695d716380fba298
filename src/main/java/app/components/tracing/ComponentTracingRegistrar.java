/*
 * Rewrites each registrar's component list so that building a named component happens inside a
 * trace section labelled with its name. Unnamed components pass through unchanged, and the
 * returned list keeps the registrar's order.
 */
package app.components.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public class ComponentTracingRegistrar implements ComponentRegistrarProcessor {

  private static Object instantiateTraced(
      String name,
      Component<?> component,
      ComponentContainer container) {

    try {
      TraceSections.begin(name);
      return component.getFactory().create(container);
    } finally {
      TraceSections.end();
    }
  }

  // Wraps the factory of every named component so its creation runs inside a trace section.
  @Override
  public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {

    List<Component<?>> wrapped = new ArrayList<>();

    for (Component<?> original : registrar.getComponents()) {
      String name = original.getName();

      Component<?> component = original;

      if (name != null) {
        // The lambda captures the original component, not the wrapped one, so instantiateTraced
        // calls the unwrapped factory and does not recurse into itself.
        component = ((Component<Object>) original).withFactory(
            container -> instantiateTraced(name, original, container));
      }

      wrapped.add(component);
    }

    return wrapped;
  }
}
