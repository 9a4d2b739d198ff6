// Starts the server stand-ins the app talks to on this machine: the backend (8091) and TMDB (8092).
package standin;

public final class StandIns {
    private StandIns() {
    }

    public static void main(String[] args) throws Exception {
        BackendStandIn.start(8091);
        TmdbStandIn.start(8092);
        System.out.println("backend on 127.0.0.1:8091, TMDB on 127.0.0.1:8092 (Ctrl-C stops them)");
    }
}
