package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.LinkedHashMap;

/** Stand-in for the renamed ActivityResultRegistry: the permission contract and activities started for a result. */
public final class ResultRegistry implements ActivityResultRegistry {
    public final LinkedHashMap keyedRecords = new LinkedHashMap();
    private final Activity activity;
    private final HashMap<String, Integer> codes = new HashMap<>();
    private final HashMap<Integer, String> keys = new HashMap<>();
    private final HashMap<String, ResultCallback> callbacks = new HashMap<>();
    private final HashMap<String, CompletionUtils> contracts = new HashMap<>();
    private final HashMap<String, Object> pendingResults = new HashMap<>();
    private final HashMap<String, Lambda1> activityCallbacks = new HashMap<>();

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public void registerKey(String key) {
        if (!codes.containsKey(key)) {
            // Codes here count up from 0x10000 in registration order, while the library draws a
            // random code of 0x10000 or more.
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

    /** An activity started under {@code key} answers to {@code callback} with a pair (result code, data). */
    public void register(String key, Lambda1 callback) {
        registerKey(key);
        activityCallbacks.put(key, callback);
    }

    public void launch(String key, android.content.Intent intent) {
        activity.startActivityForResult(intent, codes.get(key));
    }

    public boolean dispatchActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        Lambda1 callback = activityCallbacks.get(keys.get(requestCode));
        if (callback != null) callback.a(new pp1(resultCode, data));
        return callback != null;
    }

    public void detach(String key) {
        callbacks.remove(key);
    }

    public void unregister(String key) {
        callbacks.remove(key);
        activityCallbacks.remove(key);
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
        // The result is parsed at dispatch with the stored contract, or becomes false without one,
        // while the library keeps the raw result and parses it only when the callback starts.
        Object result = contract == null ? Boolean.FALSE : contract.parseResult(grantResults);
        ResultCallback callback = callbacks.get(key);
        if (callback != null) callback.onActivityResult(result);
        else pendingResults.put(key, result);
        return true;
    }
}
