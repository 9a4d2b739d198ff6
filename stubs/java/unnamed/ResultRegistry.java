package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.LinkedHashMap;

/** Stand-in for the renamed ActivityResultRegistry, for the permission contract the app registers. */
public final class ResultRegistry {
    public final LinkedHashMap keyedRecords = new LinkedHashMap();
    private final Activity activity;
    private final HashMap<String, Integer> codes = new HashMap<>();
    private final HashMap<Integer, String> keys = new HashMap<>();
    private final HashMap<String, ResultCallback> callbacks = new HashMap<>();
    private final HashMap<String, CompletionUtils> contracts = new HashMap<>();
    private final HashMap<String, Object> pendingResults = new HashMap<>();

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public void registerKey(String key) {
        if (!codes.containsKey(key)) {
            int code = 0x10000 + codes.size();
            codes.put(key, code);
            keys.put(code, key);
        }
    }

    /** Started: results go to the callback, including one that came while it was stopped. */
    public void attach(String key, ResultCallback callback, CompletionUtils contract) {
        callbacks.put(key, callback);
        contracts.put(key, contract);
        if (pendingResults.containsKey(key)) callback.onActivityResult(pendingResults.remove(key));
    }

    public void detach(String key) {
        callbacks.remove(key);
    }

    public void unregister(String key) {
        callbacks.remove(key);
        contracts.remove(key);
        Integer code = codes.remove(key);
        if (code != null) keys.remove(code);
        keyedRecords.remove(key);
    }

    public void launch(String key, CompletionUtils contract, String permission) {
        Integer code = codes.get(key);
        if (code == null) throw new IllegalStateException("Attempting to launch an unregistered launcher " + key);
        contracts.put(key, contract);
        activity.requestPermissions(new String[]{permission}, code);
    }

    public boolean dispatchResult(int requestCode, int[] grantResults) {
        String key = keys.get(requestCode);
        if (key == null) return false;
        CompletionUtils contract = contracts.get(key);
        Object result = contract == null ? Boolean.FALSE : contract.parseResult(grantResults);
        ResultCallback callback = callbacks.get(key);
        if (callback != null) callback.onActivityResult(result);
        else pendingResults.put(key, result);
        return true;
    }
}
