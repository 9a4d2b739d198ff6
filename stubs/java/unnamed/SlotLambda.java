package unnamed;

/** Stand-in for a lambda type the home screen passes around under one name (long clicks, modifiers); it is only handed on. */
public interface SlotLambda {
}
