package unnamed

/** Stand-in for the renamed ProfileInstaller.DiagnosticsCallback. */
interface InstallDiagnostics {
    fun logCompressedProfile()

    fun reportResult(resultCode: Int, err: Any?)
}
