package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Stand-in for the renamed CoroutineContext.Element defaults (plus, minusKey, get) and the combined context. */

public final class ElementOps {
    private ElementOps() {
    }

    public static ContextChain combine(Element element, ContextChain service) {
        return new Combined(List.of(element)).combine(service);
    }

    public static ContextChain lookupFor(Element element, Key key) {
        return Objects.equals(element.getKey(), key) ? new Combined(List.of()) : element;
    }

    public static Element withKeyOf(Element element, Key key) {
        return Objects.equals(element.getKey(), key) ? element : null;
    }

    /** Elements in the order added; one added under a key already held replaces the old one. */
    private static final class Combined implements ContextChain {
        private final List<Element> elements;

        Combined(List<Element> elements) {
            this.elements = elements;
        }

        @Override
        public ContextChain combine(ContextChain service) {
            // Each added element goes to the end in fold order after any element under the same
            // key is dropped, whereas Kotlin's CoroutineContext.plus also moves a
            // ContinuationInterceptor to the end.
            return (ContextChain) service.fold((CoroutineLambda) (acc, element) -> {
                List<Element> next = new ArrayList<>(((Combined) ((Combined) acc).lookupFor(((Element) element).getKey())).elements);
                next.add((Element) element);
                return new Combined(next);
            }, this);
        }

        @Override
        public ContextChain lookupFor(Key key) {
            List<Element> rest = new ArrayList<>(elements);
            rest.removeIf(element -> Objects.equals(element.getKey(), key));
            return new Combined(rest);
        }

        @Override
        public Element withKeyOf(Key key) {
            for (Element element : elements) {
                if (Objects.equals(element.getKey(), key)) {
                    return element;
                }
            }
            return null;
        }

        @Override
        public Object fold(CoroutineLambda lambda, Object initial) {
            Object acc = initial;
            for (Element element : elements) {
                acc = lambda.invoke(acc, element);
            }
            return acc;
        }
    }
}
