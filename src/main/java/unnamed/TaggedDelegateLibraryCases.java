// Library cases moved whole and unchanged out of TaggedDelegate: Compose's spring motion (a damping ratio and stiffness, DefaultMotion for 1 and 1500, else a TaggedHolder over the state). No app code reaches them; they use
// members that moved to their own library-case files (TaggedHolderLibraryCases). This file stays out of the build.
package unnamed;

/** The moved constructor, as it stood in TaggedDelegate. */
final class TaggedDelegateLibraryCases {
    /**
     * Each constructor sets a kind code and stores in target the one object its methods later cast
     * back to a concrete type. A method only works on an instance built by the constructor that
     * stored that type: getPreviewSize and getOutputSizes need the QualityRegistry from the
     * (QualityRegistry, LifecycleOwnerEntry) constructor, and createDatabase needs the
     * DatabaseDriver one.
     */
    static final class TaggedDelegate {
    // from TaggedDelegate (line 484), its constructor
    public TaggedDelegate(float f, float f2, StateCallback state) {
        this.kind = 0x1C;

        Motion callback;
        int[] ints = ConstantsHolder.DEFAULTS;
        // The shared DefaultMotion.DEFAULT is chosen only when there is no state and both numbers
        // match exactly. (1, 1500, null) gets it. (0.5, 1500, null) falls to the last branch and
        // builds a fresh TaggedDelegate over a FloatPair. Any non-null state takes the
        // TaggedHolder branch, whatever the two numbers are.
        if (state == null && f == 1 && f2 == 1500) {
            callback = DefaultMotion.DEFAULT;
        } else if (state != null ) {
            callback = new TaggedHolder(f, f2, state);
        } else {
            callback = new TaggedDelegate(f, f2);
        }
        // Whichever motion was chosen is wrapped in a DeviceRegistry. The selectState,
        // selectStateAt, selectDefault and computeDuration overrides cast it back and forward to
        // it.
        this.target = new DeviceRegistry(callback);
    }

    // from TaggedDelegate (line 57)
    public TaggedDelegate(Context context) {
        this.kind = 0x16;

        // The preferences object becomes target, which both the emptiness check below and
        // clearPreferences cast back.
        this.target = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        File noBackupFile = new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup");
        if (!noBackupFile.exists()) {
            // A missing no-backup file means a fresh install or a restore from backup;
            // stored state is only kept on a fresh install.
            try {
                // createNewFile returns false if the file appeared between the exists check and
                // this call, so only the call that actually creates the marker runs the restore
                // check. Once the file exists, later constructions skip the whole block.
                if (noBackupFile.createNewFile()) {
                    boolean empty;
                    // The read locks on this, the same monitor the synchronized clearPreferences
                    // holds, so on one instance the emptiness check and a clear cannot interleave.
                    synchronized (this) {
                        empty = ((SharedPreferences) this.target).getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        clearPreferences();
                    }
                }
            } catch (IOException e) {
                // Failing to create the marker is not fatal. Stored state is left as it is, and
                // the failure is logged only when debug logging (level 3, Log.DEBUG) is enabled
                // for the tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: "
                            + e.getMessage());
                }
            }
        }
    }

    // from TaggedDelegate (line 130)
    public Settings getTransform(JSONObject rawConfiguration) throws JSONException {
        SettingsTransform transform;
        // getInt throws JSONException when the key is missing or not a number; that reaches the
        // caller and never gets to the default branch.
        int version = rawConfiguration.getInt("settings_version");
        // Only version 3 gets the versioned transform. Any other value, such as 2 or 4, is logged
        // as an error and parsed with the default transform, so settings are still returned.
        switch (version) {
            case 3:
                transform = new VersionedSettingsTransform();
                break;

            default:
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version "
                        + version + ". Using default settings values.", null);
                transform = new DefaultSettingsTransform();
                break;
        }
        // target must be the settings source that the chosen transform reads alongside the raw
        // JSON.
        return transform.buildFromJson((SettingsSource) this.target, rawConfiguration);
    }

    // from TaggedDelegate (line 156)
    @Override
    public Set getEntries() {
        // The registry's own set is returned, not a copy, so callers share its current contents.
        return ((QualityRegistry) this.target).supportedQualities;
    }

    // from TaggedDelegate (line 215)
    @Override
    public boolean isRestricted() {
        return false;
    }

    // from TaggedDelegate (line 227)
    @Override
    public Object handleError(CorruptionException ex) {
        return ((CorruptionHandler) this.target).invoke(ex);
    }

    // from TaggedDelegate (line 232)
    @Override
    public boolean advancePage(View page) {
        // The page's current item gives the next index, so 2 becomes 3. The move is applied to the
        // pager held by the PagerHolder target, and only when its r flag is set; true is returned
        // either way.
        ViewPager2 pager = (ViewPager2) page;
        PagerHolder holder = (PagerHolder) this.target;
        int nextItem = pager.getCurrentItem() + 1;
        ViewPager2 targetPager = holder.pager;
        if (targetPager.r) {
            targetPager.c(nextItem);
        }
        return true;
    }

    // from TaggedDelegate (line 246)
    public void applySplashTheme() {
        // One TypedValue serves every lookup, so each resolveAttribute call overwrites the last
        // one and a resourceId must be read before the next lookup.
        TypedValue outValue = new TypedValue();
        UserLoginView view = (UserLoginView) this.target;
        Resources.Theme lastTheme = view.getTheme();
        lastTheme.resolveAttribute(R.attr.windowSplashScreenBackground, outValue, true);

        // The icon resource id is passed on only when the animated-icon attribute resolves in the
        // current theme.
        if (lastTheme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, outValue, true)) {
            int theme = outValue.resourceId;
            DrawableResolver.resolve(view, theme);
        }

        lastTheme.resolveAttribute(R.attr.splashScreenIconSize, outValue, true);
        // A resourceId of 0 means no resource, so the post-splash theme is applied only for a real
        // resource; otherwise the view keeps its current theme.
        if (lastTheme.resolveAttribute(R.attr.postSplashScreenTheme, outValue, true)
                && outValue.resourceId != 0) {
            view.setTheme(outValue.resourceId);
        }
    }

    // from TaggedDelegate (line 267)
    @Override
    public void onFinished() {
        CallbackHolder.callback.onFinished();
    }

    // from TaggedDelegate (line 272)
    @Override
    public FloatMath get(int index) {
        return (FloatPair) this.target;
    }

    // from TaggedDelegate (line 277)
    @Override
    public void onItem(int code, Object data) {
        // The shared callback hears the item first; the same code then becomes the receiver's
        // result code.
        CallbackHolder.callback.onItem(code, data);
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    // from TaggedDelegate (line 284)
    @Override
    public StateCallback selectState(long time, StateCallback first, StateCallback second, StateCallback third) {
        // This, like selectStateAt, selectDefault and computeDuration below, only forwards to the
        // DeviceRegistry stored by the spring-motion constructor.
        return ((DeviceRegistry) this.target).selectState(time, first, second, third);
    }

    // from TaggedDelegate (line 314)
    // value can be null
    @Override
    public Size getPreviewSize(QualityRatios aspectRatio, DynamicRange dynamicRange) {
        // checkNotNullParameter throws first if aspectRatio is null. Null is then returned in two
        // cases: no profile for the dynamic range, or a profile with no entry for the aspect
        // ratio.
        QualityRegistry delegate = (QualityRegistry) this.target;
        delegate.getClass();
        Intrinsics.checkNotNullParameter(aspectRatio, "");
        QualityProfile profile = delegate.getProfile(dynamicRange);
        if (profile != null) {
            QualityEntry entry = profile.getEntry(aspectRatio);
            if (entry != null) {
                return entry.getDetails().getSize();
            }
        }
        return null;
    }

    // from TaggedDelegate (line 332)
    @Override
    public boolean encode(Object data, File file, OptionsHolder options) {
        InputStream inputStream = (InputStream) data;
        ByteArrayPool byteArrayPool = (ByteArrayPool) this.target;
        // The 64 KiB buffer is borrowed from the pool and handed back in the finally block on
        // every path, so a failed write does not keep it.
        byte[] tempbArray = (byte[]) byteArrayPool.get(65536, byte[].class);
        FileOutputStream fileOutputStream = null;
        boolean fileSaved = false;

        try {
            fileOutputStream = new FileOutputStream(file);
            // The copy goes chunk by chunk until read returns -1. fileSaved turns true only after
            // the stream ends without an IOException, so a partial copy reports false.
            while (true) {
                int bRead = inputStream.read(tempbArray);
                if (bRead != -1) {
                    fileOutputStream.write(tempbArray, 0, bRead);
                } else {
                    fileOutputStream.close();
                    break;
                }
            }
            fileSaved = true;
        } catch (IOException ex) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", ex);
            }
        } finally {
            // This close covers the failure path where the stream is still open. On success it
            // runs a second time after the close above, and any IOException from it is ignored.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            byteArrayPool.put(tempbArray);
        }
        return fileSaved;
    }

    // from TaggedDelegate (line 372)
    @Override
    public DeviceSession createDatabase(String name) {
        Intrinsics.checkNotNullParameter(name, "");
        DatabaseDriver factory = (DatabaseDriver) this.target;
        String existingDriverName = factory.getDatabaseName();
        // A null configured name marks an in-memory driver, which accepts only the exact name
        // ":memory:".
        if (existingDriverName == null) {
            // an in-memory driver only opens the in-memory database
            if (!name.equals(":memory:")) {
                ThrowHelpers.throwIllegalArgumentObject(CommonUtils2.concatStrings("This driver is configured to open an in-memory database but a file-based named '", name, "' was requested." ));
                return null;
            }
        } else if (!existingDriverName.equals(name)) {
            // names are compared by their last path segment
            int startPos = existingDriverName.lastIndexOf('/');
            if (startPos != -1) {
                existingDriverName = existingDriverName.substring(startPos + 1, existingDriverName.length());
            }
            int nameStartPos = name.lastIndexOf('/');
            String fileName;
            if (nameStartPos == -1) {
                fileName = name;
            } else {
                fileName = name.substring(nameStartPos + 1, name.length());
            }

            // Configured "/data/db/app.db" and requested "app.db" both reduce to "app.db" and
            // pass, while a request for "other.db" fails. The message calls
            // factory.getDatabaseName() because the local copy has already been trimmed.
            if (!existingDriverName.equals(fileName)) {
                Errors2.throwMismatch("This driver is configured to open a database named '", factory.getDatabaseName(), "' but '", name, "' was requested.");
                return null;
            }
        }
        // Reached only after the name check passed: an in-memory driver asked for ":memory:", an
        // exact name match, or matching last path segments.
        return new androidx.sqlite.driver.SupportSQLiteConnection(factory.getConnection());
    }

    // from TaggedDelegate (line 407)
    @Override
    public List getOutputSizes(DynamicRange dynamicRange) {
        QualityRegistry delegate = (QualityRegistry) this.target;
        delegate.getClass();
        QualityProfile profile = delegate.getProfile(dynamicRange);
        if (profile != null) {
            // A new list is built from the profile's key set, so changing it does not touch the
            // profile's map. With no profile for the dynamic range, the shared empty list is
            // returned.
            return new ArrayList<>(profile.qualityMap.keySet());
        }
        return EmptyList.INSTANCE;
    }

    // from TaggedDelegate (line 418)
    @Override
    public void setValue(String value) {
        ((TaskCompletionSource) this.target).setResult(value);
    }

    // from TaggedDelegate (line 423)
    @Override
    public StateCallback selectStateAt(long time, StateCallback first, StateCallback second, StateCallback third) {
        return ((DeviceRegistry) this.target).selectStateAt(time, first, second, third);
    }

    // from TaggedDelegate (line 428)
    @Override
    public StateCallback selectDefault(StateCallback first, StateCallback second, StateCallback third) {
        return ((DeviceRegistry) this.target).selectDefault(first, second, third);
    }

    // from TaggedDelegate (line 465)
    @Override
    public boolean isEnabled() {
        return true;
    }

    // from TaggedDelegate (line 470)
    @Override
    public long computeDuration(StateCallback first, StateCallback second, StateCallback third) {
        return ((DeviceRegistry) this.target).computeDuration(first, second, third);
    }

    // from TaggedDelegate (line 475)
    @Override
    public void setError(String error) {
        ((TaskCompletionSource) this.target).setException(new Exception(error));
    }

    // from TaggedDelegate (line 480)
    public synchronized void clearPreferences() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    // from TaggedDelegate (line 484)
    public TaggedDelegate(DatabaseDriver factory) {
        this.kind = 0x18;
        // A null factory throws here, before target is set.
        Intrinsics.checkNotNullParameter(factory, "");
        this.target = factory;
    }

    // from TaggedDelegate (line 490)
    public TaggedDelegate(QualityRegistry delegate, LifecycleOwnerEntry thumbnail)  {
        this.kind = 0x5;
        this.target = delegate;
        // The thumbnail entry is attached during construction, before any method of the instance
        // can run.
        thumbnail.attach();
    }

    // from TaggedDelegate (line 497)
    public TaggedDelegate(float f1,  float f2) {
        this.kind = 0x1B;
        // The FloatPair is built straight from the two numbers. The spring constructor reaches
        // this path when it has no state and the numbers are not the default pair.
        this.target = new FloatPair(f1, f2, 4);
    }

    }
}
