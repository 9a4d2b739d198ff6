package unnamed;

/** Stand-in for a lambda type the files pass around under one name (item content, click, state binding); it is only handed on. */
public interface ContentLambda {
}
