package com.dalsalio.TrustDefender.location;

import android.os.Build;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Master library for building a basic profile
 */
public class ProfileBuilder {

    // Common Tag used for logging statements.
    private final static String LOG_TAG = ClassNameUtil.tagFor(ProfileBuilder.class);

    public final static String version = "";

    private static final int FLAG_BIT_1 = 1;
    private static final int FLAG_BIT_2 = 2;
    private static final int FLAG_BIT_4 = 4;
    private static final int FLAG_MODE_1 = 1;
    private static final int FLAG_MODE_2 = 2;
    private static final int FLAG_MODE_4 = 4;

    private static final int CLOCK_SKEW_TOLERANCE = 300;

    // Empty string constants
    private static final String EMPTY_STR_1 = "";
    private static final String EMPTY_STR_2 = "";
    private static final String EMPTY_STR_3 = "";
    private static final String EMPTY_STR_4 = "";

    public final static boolean DEBUG = false;

    public final long timestamp;
    private final AtomicLong optionFlags;

    public final boolean forceRefresh;
    public final @Nullable String sessionId;
    public final @Nullable String sessionToken;
    public final @Nonnull String orgCode;
    public final @Nonnull String orgCodeText;
    public final @Nullable String hashedDeviceId;
    public final ProfileContext context;

    @Nonnull
    public volatile Snapshot currentSnapshot = new Snapshot();
    private final long sessionStartMillis;

    public ProfileBuilder(ProfileContext customContext, long time, AtomicLong flagsRef, boolean force, long sessionStart)
    {
        timestamp = time;
        optionFlags = flagsRef;
        forceRefresh = force;
        context = customContext;
        sessionId = DeviceIds.getSessionId(context);
        sessionToken = DeviceIds.deriveSessionToken(sessionId);

        String orgCodeStr = context.getOrgCode();
        if (StringUtils.isEmpty(orgCodeStr)) orgCodeStr = EMPTY_STR_1;

        orgCodeText = EMPTY_STR_4 + orgCodeStr;
        orgCode = EMPTY_STR_2 + orgCodeStr + EMPTY_STR_2;
        hashedDeviceId = StringUtils.hashString(DeviceIdStore.readDeviceId(context));
        sessionStartMillis = sessionStart;
    }

    public static void checkCancelled(@Nullable CancelToken cancelToken) throws InterruptedException {
        if (cancelToken != null && cancelToken.isCancelled()) {
            throw new InterruptedException();
        }
    }

    public static boolean isOldSdk() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.P;
    }

    @Nonnull
    public Snapshot getSnapshot() {
        return currentSnapshot;
    }

    @Nonnull
    public Snapshot createSnapshot(String type, CancelToken cancelToken, @Nonnull String title) throws InterruptedException {
        final Snapshot newSnapshot = new Snapshot(currentSnapshot, type, cancelToken, title);
        currentSnapshot = newSnapshot;
        return newSnapshot;
    }

    public static String getTag() {
        return LOG_TAG;
    }

    public static AtomicLong getOptionFlags(ProfileBuilder t) {
        return t.optionFlags;
    }

    public static long getSessionStartMillis(ProfileBuilder t) {
        return t.sessionStartMillis;
    }

    /* Immutable snapshot of collected device attributes. */
    public class Snapshot {
        final public int batteryLevel;
        final public int batteryStatus;
        final public int timeZoneRawOffset;
        final public int timeZoneDstOffset;
        final public int extraFlags;
        final public long diskSpace;
        final public long freeMemory;
        final public long uptimeMillis;
        final public long elapsedSnapshot;
        final public long lastBootTime;
        final public long lastSeenTime;
        final public @Nullable String buildFingerprint;
        final public @Nullable String deviceFingerprint;
        final public @Nullable String userAgent;
        final public @Nullable String androidId;
        final public @Nullable String carrierName;
        final public @Nullable String networkType;
        final public @Nullable String connectionInfo;
        final public @Nullable String storageInfo;
        final public @Nullable String macAddress;
        final public @Nullable String serialNumber;
        final public @Nullable String locale;
        final public @Nullable String wifiSsid;
        final public @Nullable String simSerial;
        final public @Nullable String bluetoothName;
        final public @Nullable RootStatus rootStatus;
        final public @Nonnull CheckStatus checkStatus;
        final public @Nullable TimeRange timeRange;
        final public @Nullable String installer;
        final public @Nullable String deviceBrand;
        final public @Nullable String tokenHash;
        final public @Nullable String timezoneId;
        final public @Nullable String osVersion;
        final public @Nullable String osRelease;
        final public @Nullable String referrerId;
        final public int majorVersion;
        final public int minorVersion;
        final public int attemptCount;

        public Snapshot() {
            batteryLevel = 0;
            batteryStatus = 0;
            storageInfo = null;
            locale = null;
            diskSpace = 0L;
            freeMemory = 0L;
            uptimeMillis = 0L;
            rootStatus = null;
            wifiSsid = null;
            bluetoothName = null;
            timeZoneRawOffset = 0;
            timeZoneDstOffset = 0;
            checkStatus = CheckStatus.NOT_CHECKED;
            androidId = null;
            connectionInfo = null;
            carrierName = null;
            networkType = null;
            deviceFingerprint = null;
            userAgent = null;
            simSerial = null;
            macAddress = null;
            serialNumber = null;
            buildFingerprint = null;
            extraFlags = 0;
            timeRange = null;
            elapsedSnapshot = 0L;
            installer = null;
            deviceBrand = null;
            tokenHash = null;
            lastBootTime = 0L;
            lastSeenTime = 0L;
            osVersion = EMPTY_STR_3;
            osRelease = EMPTY_STR_4;
            majorVersion = 0;
            minorVersion = 0;
            timezoneId = null;
            attemptCount = 0;
            referrerId = null;
        }

        public Snapshot(@Nonnull Snapshot oldSnapshot, String type, CancelToken cancelToken, @Nullable String title)
                throws InterruptedException
        {
            final long callStart = SystemClock.elapsedRealtime();
            String androidId = oldSnapshot.androidId;
            String userAgent = oldSnapshot.userAgent;
            String deviceFingerprint = oldSnapshot.deviceFingerprint;
            String macAddress = oldSnapshot.macAddress;
            String serialNumber = oldSnapshot.serialNumber;
            String networkType = oldSnapshot.networkType;
            String carrierName = oldSnapshot.carrierName;
            String buildFingerprint = oldSnapshot.buildFingerprint;
            String connectionInfo = oldSnapshot.connectionInfo;
            String simSerial = oldSnapshot.simSerial;
            String deviceBrand = oldSnapshot.deviceBrand;
            String osVersion = oldSnapshot.osVersion;
            String osRelease = oldSnapshot.osRelease;
            String referrerId = oldSnapshot.referrerId;
            TimeRange timeRange = oldSnapshot.timeRange;
            int majorVersion = oldSnapshot.majorVersion;
            int minorVersion = oldSnapshot.minorVersion;
            int extraFlags = oldSnapshot.extraFlags;
            long lastBootTime = oldSnapshot.lastBootTime;
            long lastSeenTime = oldSnapshot.lastSeenTime;
            Tracer tracer = new Tracer();
            locale = DeviceInfo.getLocale();
            tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    'L', '\u0003'),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("", 'y', 'B',
                    '\u0002'));
            ClassNameUtil.log(ProfileBuilder.getTag(),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '\u00cb', '/', '\0'));
            if ((ProfileBuilder.getOptionFlags(ProfileBuilder.this).get() & 8L) != 0L) {
                int level = 0;
                int status = 0;
                DeviceInfo.BatteryInfo batteryInfo = new DeviceInfo.BatteryInfo();
                if (DeviceInfo.readBatteryInfo(batteryInfo)) {
                    status = batteryInfo.status;
                    level = batteryInfo.level;
                }
                tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '\u00b0', '\u0003'),
                        com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '\u00b6', '\u0003'));
                batteryLevel = level;
                batteryStatus = status;
                timezoneId = TimeZone.getDefault().getID();
            } else {
                batteryLevel = 0;
                batteryStatus = 0;
                timezoneId = null;
            }
            installer = DeviceInfo.getInstaller(ProfileBuilder.this.context);
            tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '$', '\u0002'),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("", '\u00f2',
                    '\u0001'));
            if (androidId == null) {
                androidId = DeviceIds.getAndroidId(ProfileBuilder.this.context);
                tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '\u00fe', '\u0001'),
                        com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("", '\u009e',
                        '\u0005'));
            }
            if (majorVersion == 0) {
                osVersion = DeviceIds.getSlotValue(ProfileBuilder.this.context, 0);
                majorVersion = DeviceIds.getSlotNumber(ProfileBuilder.this.context, 0);
                osRelease = DeviceIds.getSlotValue(ProfileBuilder.this.context, 1);
                if (StringUtils.isNotEmpty(osRelease) && StringUtils.isNotEmpty(osVersion)
                        && osRelease.equals(osVersion)) {
                    osRelease = "";
                    minorVersion = 0;
                } else {
                    minorVersion = DeviceIds.getSlotNumber(ProfileBuilder.this.context, 1);
                }
            }
            if (deviceBrand == null) {
                deviceBrand = DeviceIds.getDeviceBrand(ProfileBuilder.this.context);
                tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        '\u0019', 'k', '\u0001'),
                        com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("", '\u00b4',
                        '\u0002'));
            }
            if (userAgent == null || deviceFingerprint == null) {
                String rawDeviceId = DeviceIds.readRawDeviceId(ProfileBuilder.this.context);
                ProfileBuilder.checkCancelled(cancelToken);
                tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        '\u00e3', '\u00aa', '\u0002'),
                        com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("", '\u00a3',
                        '\0'));
                if (userAgent == null) {
                    userAgent = DeviceIds.hashDeviceId(rawDeviceId);
                }
                ProfileBuilder.checkCancelled(cancelToken);
                if (deviceFingerprint == null) {
                    deviceFingerprint = DeviceIds.computeDeviceFingerprint(ProfileBuilder.this.sessionId, rawDeviceId,
                            androidId, ProfileBuilder.this.context);
                }
                tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '\u00c2', '\u0004'),
                        com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("\n", '\u00bb',
                        'f', '\u0003'));
            }
            ProfileBuilder.checkCancelled(cancelToken);
            if ((ProfileBuilder.getOptionFlags(ProfileBuilder.this).get() & 0x10L) != 0L) {
                TimeZoneProbe timeZoneProbe = new TimeZoneProbe(ProfileBuilder.this.context);
                timeZoneRawOffset = timeZoneProbe.getRawOffset();
                timeZoneDstOffset = timeZoneProbe.getDstOffset();
            } else {
                timeZoneRawOffset = 0;
                timeZoneDstOffset = 0;
            }
            tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u00d6', '\u0004'),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("", 'r',
                    '\0'));
            ProfileBuilder.checkCancelled(cancelToken);
            if (connectionInfo == null) {
                connectionInfo = DeviceInfo.getConnectionInfo(ProfileBuilder.this.context);
            }
            tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '@', '\u000f', '\u0003'),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '\u00f9', ')', '\u0001'));
            if ((ProfileBuilder.getOptionFlags(ProfileBuilder.this).get() & 0x800L) != 0L && macAddress == null) {
                macAddress = HashUtil.hashSignature(ProfileBuilder.this.context, HashAlgorithm.MD5);
                serialNumber = HashUtil.hashSignature(ProfileBuilder.this.context, HashAlgorithm.SHA256);
                tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '\u00c2', '\u0005'),
                        com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '2', '\u0002'));
                ClassNameUtil.Debug.debug(ProfileBuilder.getTag(),
                        com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        '\u00a7', '7', '\u0003') + macAddress
                        + com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("", 'l',
                        '\u0001') + serialNumber);
            }
            if (networkType == null || carrierName == null) {
                StringBuilder builder = new StringBuilder();
                carrierName = DeviceInfo.getCarrierName(builder);
                if (carrierName != null) {
                    networkType = builder.toString();
                }
                ClassNameUtil.Debug.debug(ProfileBuilder.getTag(),
                        com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("", ']',
                        'L', '\0') + networkType
                        + com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '\u0090', '\0') + carrierName);
            }
            tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    'K', '\u0003'),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("", '\u00c3', '.',
                    '\u0001'));
            ProfileBuilder.checkCancelled(cancelToken);
            diskSpace = DeviceInfo.getDiskSpace();
            tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '\u00ce', '\u00aa', '\u0003'),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("", '\u0098', ';',
                    '\u0003'));
            ProfileBuilder.checkCancelled(cancelToken);
            if (buildFingerprint == null) {
                buildFingerprint = DeviceInfo.getBuildFingerprint(ProfileBuilder.this.context);
                ClassNameUtil.Debug.debug(ProfileBuilder.getTag(),
                        com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        'c', '\u00f0', '\u0003') + buildFingerprint);
                tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '\u00a3', '\u0004'),
                        com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("", '_',
                        '\u0005'));
            }
            ProfileBuilder.checkCancelled(cancelToken);
            freeMemory = DeviceInfo.getFreeMemory();
            tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    'E', '\u0005'),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("", '\u00e9',
                    '\u0003'));
            ProfileBuilder.checkCancelled(cancelToken);
            uptimeMillis = DeviceInfo.getUptime();
            tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '\u0005', '\u00dd', '\u0001'),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("", '\u0007',
                    '\u0002'));
            ProfileBuilder.checkCancelled(cancelToken);
            storageInfo = DeviceInfo.describeStorage(freeMemory, diskSpace);
            tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u0016', '\u0003'),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("", 'I', '\u00b0',
                    '\0'));
            if ((ProfileBuilder.getOptionFlags(ProfileBuilder.this).get() & 0x8000L) != 0L) {
                ProfileBuilder.checkCancelled(cancelToken);
                rootStatus = DeviceInfo.getRootStatus(ProfileBuilder.this.context);
                tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        '\u00d9', 'q', '\u0002'),
                        com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '\u0001', '\u0001'));
            } else {
                rootStatus = null;
            }
            ProfileBuilder.checkCancelled(cancelToken);
            wifiSsid = DeviceInfo.getWifiSsid(ProfileBuilder.this.context);
            tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u0003', '\0'),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("", '\u00e1',
                    '\u0005'));
            ProfileBuilder.checkCancelled(cancelToken);
            bluetoothName = DeviceInfo.getBluetoothName(ProfileBuilder.this.context);
            tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '\u007f', '\u0099', '\u0003'),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("", 'R',
                    '\u008e', '\u0001'));
            ProfileBuilder.checkCancelled(cancelToken);
            if (!StringUtils.isEmpty(type)) {
                simSerial = type;
            } else if (StringUtils.isEmpty(simSerial)
                    && (ProfileBuilder.getOptionFlags(ProfileBuilder.this).get() & 0x20000L) != 0L) {
                simSerial = DeviceInfo.getSimSerial(ProfileBuilder.this.context);
            }
            tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '\u00ff', '\u009c', '\u0001'),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("", '\u00b9',
                    '\u0005'));
            if ((ProfileBuilder.getOptionFlags(ProfileBuilder.this).get() & 0x40000L) != 0L) {
                checkStatus = DeviceInfo.getCheckStatus();
            } else {
                checkStatus = CheckStatus.NOT_CHECKED;
            }
            tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u00e5', '\0'),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("", 'I',
                    '\u0003'));
            if (timeRange == null && (ProfileBuilder.getOptionFlags(ProfileBuilder.this).get() & 0x800000L) != 0L) {
                timeRange = DeviceInfo.getTimeRange();
            }
            String tokenValue = null;
            if ((ProfileBuilder.getOptionFlags(ProfileBuilder.this).get() & 0x20000000L) != 0L) {
                tokenValue = NativeBridge.getInstance().getTokenHash(ProfileBuilder.this.context);
                ClassNameUtil.Debug.debug(ProfileBuilder.getTag(),
                        tokenValue == null
                        ? com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '\u008e', '\u0004')
                        : com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        'x', '\u00ae', '\u0001') + tokenValue);
                tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        '\u00fa', '\u00ba', '\u0002'),
                        com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        'p', '\0'));
            }
            if ((ProfileBuilder.getOptionFlags(ProfileBuilder.this).get() & 0x100000000L) != 0L && lastBootTime == 0L
                    && lastSeenTime == 0L) {
                lastBootTime = DeviceInfo.getLastBootTime(ProfileBuilder.this.context);
                lastSeenTime = DeviceInfo.getLastSeenTime(ProfileBuilder.this.context);
                if (lastBootTime > lastSeenTime) {
                    if (lastBootTime - lastSeenTime < 300L) {
                        lastSeenTime = 0L;
                    } else {
                        ClassNameUtil.warn(ProfileBuilder.getTag(),
                                com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                                'h', '\u00ae', '\u0002') + String.format(Locale.ENGLISH,
                                com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                                'A', '\u00a8', '\0'), Long.valueOf(lastBootTime),
                                Long.valueOf(lastSeenTime)));
                        lastBootTime = 0L;
                        lastSeenTime = 0L;
                    }
                }
            }
            if ((ProfileBuilder.getOptionFlags(ProfileBuilder.this).get() & 0x4000000000000L) != 0L) {
                referrerId = DeviceInfo.getReferrerId(ProfileBuilder.this.context);
            }
            this.userAgent = userAgent;
            this.deviceFingerprint = deviceFingerprint;
            this.androidId = androidId;
            this.macAddress = macAddress;
            this.serialNumber = serialNumber;
            this.networkType = networkType;
            this.carrierName = carrierName;
            this.buildFingerprint = buildFingerprint;
            this.simSerial = simSerial;
            this.connectionInfo = connectionInfo;
            this.timeRange = timeRange;
            this.deviceBrand = deviceBrand;
            elapsedSnapshot = SystemClock.elapsedRealtime() - callStart;
            this.lastBootTime = lastBootTime;
            this.lastSeenTime = lastSeenTime;
            this.osVersion = osVersion;
            this.osRelease = osRelease;
            this.majorVersion = majorVersion;
            this.minorVersion = minorVersion;
            this.referrerId = referrerId;
            if (extraFlags == 0 && (ProfileBuilder.getOptionFlags(ProfileBuilder.this).get() & 0x4000000L) != 0L) {
                extraFlags = computeFlags(ProfileBuilder.this.context, title);
                tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        '\u00a0', 'i', '\u0002'),
                        com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        ',', '\u00c0', '\u0001'));
            }
            this.extraFlags = extraFlags;
            tokenHash = tokenValue;
            attemptCount = DeviceInfo.getAttemptCount();
        }

        @Nonnull
        public ParamMap buildPayload(@Nonnull ProfileOptions options, @Nonnull String requestId, @Nonnull String sessionKey,
                @Nullable GenericLocation location, @Nullable Map<String, String> customAttributes,
                @Nonnull ServerConfig config, @Nonnull Probes.AppCollector collector) throws InterruptedException {
            String emptyValue = "";
            List targets = new ArrayList<>(options.appList.size());
            String icCount = "";
            String icApps = null;
            Tracer tracer = new Tracer();
            tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '\u00f7', '\u00d6', '\0'),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u00ed', '\0'));
            if ((ProfileBuilder.getOptionFlags(ProfileBuilder.this).get() & 0x4000L) != 0L) {
                targets.addAll(DeviceInfo.filterInstalledApps(ProfileBuilder.this.context, options.appList));
                if ((config.getOptions() & 4L) != 0L && targets.isEmpty()) {
                    collector.requestApps(options.appList);
                }
            }
            tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u00c3', '\0'),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("", 'E', 'e', '\0'));
            if ((ProfileBuilder.getOptionFlags(ProfileBuilder.this).get() & 0x400000L) != 0L) {
                List watched = DeviceInfo.filterInstalledApps(ProfileBuilder.this.context, options.watchedApps);
                icCount = String.valueOf(watched.size());
                if (options.watchedApps.size() > 0) {
                    icApps = StringUtils.join(watched,
                            com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("\f", 'e',
                            '\u00b5', '\u0001'), true);
                }
            }
            tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '9', '\u00e0', '\u0001'),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("", '\u0013',
                    '\u0004'));
            ParamMap payload = new ParamMap();
            payload.setValueLimit(255);
            if (timeZoneRawOffset >= timeZoneDstOffset) {
                payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '\u001b', '\u0004'),
                        timeZoneRawOffset
                        + com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("", '\u00cb',
                        '\u0003') + timeZoneDstOffset);
            } else {
                payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '\u00c7', '\u0002'),
                        timeZoneDstOffset
                        + com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("", '\u00ba',
                        'E', '\0') + timeZoneRawOffset);
            }
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u00e5', '\u0003'), options.appName);
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '`', 'f', '\u0002'), String.valueOf(batteryLevel));
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u00a6', '\u0003'), String.valueOf(batteryStatus));
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u0081', '\u0004'), timezoneId);
            payload.putOptional(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '#', '\u008c', '\u0002'), ProfileBuilder.this.orgCode, true);
            payload.putOptional(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    'n', '\0'), ProfileBuilder.this.orgCodeText, true);
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("\r\f",
                    '\u00ec', '\u0001'), StringUtils.digest(requestId + sessionKey));
            payload.putOptional(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '-', '\0'), connectionInfo, true);
            payload.putOptional(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '\u0001', '\u009f', '\u0001'), storageInfo, true);
            if (DeviceInfo.isExtendedInfoEnabled()) {
                payload.putOptional(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        '\u00bd', '\u00cb', '\0'), androidId, true);
                if (StringUtils.isNotEmpty(osVersion)) {
                    payload.putOptional(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                            '\u00a3', '\u0001'), osVersion, true);
                }
                if (StringUtils.isNotEmpty(osRelease)) {
                    payload.putOptional(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                            'a', 'p', '\u0003'), osRelease, true);
                }
                if (majorVersion != 0) {
                    payload.putOptional(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                            '\u00fc', '\u0092', '\u0002'), String.valueOf(majorVersion), true);
                }
                if (minorVersion != 0) {
                    payload.putOptional(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                            'm', '\0'), String.valueOf(minorVersion), true);
                }
            }
            if (location != null) {
                payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        'E', '\u0004'), String.valueOf(location.latitude));
                payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        'V', '\u0003'), String.valueOf(location.longitude));
                payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        ';', '\u0014', '\0'),
                        location.accuracy != null ? String.valueOf(location.accuracy) : EMPTY_STR_1);
            }
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '(', 'r', '\0'), macAddress);
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    ' ', '\u0002'), serialNumber);
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '\u00b2', 'k', '\u0002'), ProfileBuilder.this.hashedDeviceId);
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    'q', '\u00fe', '\u0003'), networkType);
            payload.putOptional(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '\u0088', '\u00fa', '\u0003'), carrierName, true);
            payload.putOptional(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    't', '\u0002'), Build.VERSION.RELEASE, true);
            payload.putOptional(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u0087', '\u0001'), Build.VERSION.INCREMENTAL, true);
            payload.putOptional(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    'I', '\u0005'), SdkInfo.buildId, true);
            payload.putOptional(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '\u0003', 'i', '\u0003'), locale, true);
            payload.putOptional(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\b', '\u0005'),
                    Build.MANUFACTURER
                    + com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("", 'm', '\0')
                    + Build.MODEL, true);
            payload.putOptional(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    'b', '\u0085', '\0'), Build.BRAND, true);
            payload.putOptional(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u008e', '\u0003'), Build.PRODUCT, true);
            payload.putOptional(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    'R', '\u0004'), DeviceInfo.getKernelInfo(), true);
            payload.putOptional(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u00f6', '\u0004'), DeviceInfo.getHardwareInfo(), true);
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '\u0097', '\u00e6', '\0'), deviceFingerprint);
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u00e0', '\0'), userAgent);
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '|', '\u0002'), icCount);
            payload.putTruncated(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '%', '\u0002'), icApps, 1024);
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    'w', '\u00bc', '\0'),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '6', '\u0002'));
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u00be', '\u0005'), checkStatus != null ? checkStatus.identifier() : null);
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u00cc', '\u0002'),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u0085', '\u0003'));
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\'', '\u0005'), buildTimeZoneInfo());
            if (lastBootTime != 0L) {
                payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        'T', '\u0002'), Long.toString(lastBootTime));
            }
            if (lastSeenTime != 0L) {
                payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '\u001e', '\u0004'), Long.toString(lastSeenTime));
            }
            if (tokenHash != null) {
                payload.putTruncated(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '\u00de', '\u0005'), tokenHash, 1024);
            }
            if (attemptCount > 0) {
                payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '5', '\0'), Integer.toString(attemptCount));
            }
            int locationFlags = 0;
            if (DeviceInfo.isLocationServiceEnabled(ProfileBuilder.this.context)) {
                locationFlags |= FLAG_MODE_2;
            }
            if (location != null) {
                if (location.isMock) {
                    locationFlags |= FLAG_MODE_1;
                }
                if (location.isFromGps) {
                    locationFlags |= FLAG_MODE_4;
                }
            }
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    'U', '\u0002'), String.valueOf(locationFlags));
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u0010', '\u0005'), String.valueOf(DeviceInfo.getLocationSetting(ProfileBuilder.this.context)));
            payload.putTruncated(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    'z', '\u0002'), wifiSsid == null ? EMPTY_STR_1 : wifiSsid, 2048);
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u00ba', '\u0001'), diskSpace == 0L ? EMPTY_STR_1 : String.valueOf(diskSpace));
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    'Q', '\u0004'), buildFingerprint);
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u00f0', '\u0003'), freeMemory == 0L ? EMPTY_STR_1 : String.valueOf(freeMemory));
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '\u009c', '\u000e', '\u0002'), uptimeMillis == 0L ? EMPTY_STR_1 : String.valueOf(uptimeMillis));
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '\u0010', 'Y', '\0'), bluetoothName == null ? EMPTY_STR_1 : bluetoothName);

            // Collect root status and root-related data.
            if (rootStatus != null) {
                payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '\u0082', '\u0004'),
                        rootStatus.getSummary() == null ? EMPTY_STR_1 : rootStatus.getSummary());
                payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '\u001a', '\u0002'),
                        rootStatus.getDetails() == null ? EMPTY_STR_1
                        : StringUtils.encodeBytes(rootStatus.getDetails().getBytes()));
                payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        '\u0086', 'F', '\u0001'),
                        rootStatus.getDetails() == null ? EMPTY_STR_1 : rootStatus.getDetails());
                payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        'J', '\u0001'),
                        rootStatus.getPaths() == null ? EMPTY_STR_1 : rootStatus.getPaths());
                payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        '\u00c0', '\f', '\u0001'),
                        rootStatus.getPackages() == null ? EMPTY_STR_1 : rootStatus.getPackages());
                payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        '4', '\u00d9', '\u0002'),
                        rootStatus.getProperties() == null ? EMPTY_STR_1 : rootStatus.getProperties());
                payload.putTruncated(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        '\u009a', 'R', '\u0003'),
                        rootStatus.getLog() == null ? EMPTY_STR_1 : rootStatus.getLog(), -1);
                payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '>', '\u0002'),
                        rootStatus.getMounts() == null ? EMPTY_STR_1 : rootStatus.getMounts());
                payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        '\u00f9', '/', '\0'),
                        rootStatus.getBinaries() == null ? EMPTY_STR_1 : rootStatus.getBinaries());
                payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '\u00f4', '\u0002'),
                        rootStatus.getSelinux() == null ? EMPTY_STR_1 : rootStatus.getSelinux());
            }

            String region = DeviceInfo.getRegion(ProfileBuilder.this.context);
            if (StringUtils.isNotEmpty(region)) {
                boolean regionMatches = region.compareTo(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        '>', '\u0094', '\u0003')) == 0;
                payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        '\u0012', '9', '\u0002'), String.valueOf(regionMatches));
            }

            String nativeLibraryDir = ProfileBuilder.this.context.appContext.getApplicationInfo().nativeLibraryDir;
            String expectedLibPath = nativeLibraryDir.concat(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '(', '\u0004')
                    .concat(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    'v', '\u00b3', '\u0001'))
                    .concat(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u0016', '\u0005')));

            List fqpnList = new ArrayList<>();
            fqpnList.add(expectedLibPath);

            String mockNativeLib = config.getValue(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '\u00b1', '\t', '\0'));
            if (mockNativeLib != null) {
                mockNativeLib = nativeLibraryDir.concat(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        '\u00e4', 'y', '\u0001').concat(mockNativeLib)
                        .concat(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '\u00af', '\0')));
                fqpnList.add(mockNativeLib);
            }

            if ((ProfileBuilder.getOptionFlags(ProfileBuilder.this).get() & 0x800L) != 0L) {
                final String nativeHashSig = NativeBridge.getInstance().hashFile(expectedLibPath);
                payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        '\u0018', '<', '\u0001'), nativeHashSig);

                if (mockNativeLib != null) {
                    final String mockNativeHashSig = NativeBridge.getInstance().hashFile(mockNativeLib);
                    payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                            'j', '\u007f', '\0'), mockNativeHashSig);
                }
            }

            payload.putTruncated(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    'F', '\0'), buildSignatureSource(config.getFeatureSet(), fqpnList), 2048);

            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\f', '\u0004'), String.valueOf(CallRecord.getInstance().getTimeSinceStart()));

            int extraFlags = this.extraFlags;
            if (config.isDebugMode()) {
                extraFlags |= FLAG_MODE_2;
            }

            if (extraFlags != 0) {
                payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        '\u00e4', '\u00c0', '\u0002'), String.valueOf(extraFlags));
            }

            String storedDefault = EMPTY_STR_1;
            String currentStoredInfo;
            if ((ProfileBuilder.getOptionFlags(ProfileBuilder.this).get() & 0x2000000L) != 0L) {
                currentStoredInfo = DeviceInfo.getStoredInfo(ProfileBuilder.this.context);
            } else {
                currentStoredInfo = CheckResults.JSON_STRING_DESC_COULD_NOT_CHECK;
            }
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u00ea', '\u0001'), currentStoredInfo);

            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u00ac', '\u0005'), simSerial);
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    ';', '\u00eb', '\u0002'), installer == null ? EMPTY_STR_1 : installer);
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u0091', '\u0005'), StringUtils.sanitize(DeviceInfo.getAppVersion(ProfileBuilder.this.context)));

            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '*', '\u0002'), deviceBrand);
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '2', '\u0003'), ProfileBuilder.this.sessionId);

            Map extraMap = null;
            if ((ProfileBuilder.getOptionFlags(ProfileBuilder.this).get() & 0x8000000L) != 0L) {
                if (ExtendedProbe.isAvailable(ProfileBuilder.this.context)) {
                    ExtendedResult extendedResult = ExtendedProbe.collect(options.url,
                            ProfileBuilder.this.context, "");
                    ClassNameUtil.Debug.debug(ProfileBuilder.getTag(),
                            com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                            '-', '\u0002'));
                    extraMap = extendedResult != null ? extendedResult.toMap() : null;
                } else {
                    extraMap = config.collectExtras(ProfileBuilder.this.context, options,
                            ProfileBuilder.getOptionFlags(ProfileBuilder.this).get(), customAttributes, payload,
                            sessionKey, ProfileBuilder.this.forceRefresh,
                            DeviceInfo.getConnectivityInfo(ProfileBuilder.this.context));
                }
            }

            if (customAttributes != null && customAttributes.size() > 0) {
                payload.putAllParams(customAttributes);
            }

            int bucket = computeBucket(options.url);
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u009e', '\u0003'), Long.toString(NativeBridge.getInstance().getCounter(bucket)));
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    'h', '\u0002'),
                    Long.toString(config.getLimit(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    'j', '\u0002'), bucket).longValue()));
            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '"', '\0'),
                    Long.toString(config.getLimit(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    'A', '5', '\u0002'), bucket).longValue()));

            String bootNum = Tracer.describe(CallRecord.getInstance().getHistory());
            if (bootNum != null) {
                payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '\u00eb', '\0'), bootNum);
            }

            if (StringUtils.isNotEmpty(referrerId)) {
                payload.put(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        '\u0090', '4', '\u0003'), referrerId);
            }

            final List items = collector.getApps();
            if (items != null && !items.isEmpty()) {
                targets.addAll(items);
            }

            String joinedTargets = StringUtils.join(targets,
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("", '\u00a7',
                    '\0'), true);
            String targetCount = String.valueOf(targets.size());

            payload.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u00e9', '\u0003'), targetCount);
            payload.putTruncated(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '5', '\u00d3', '\u0002'), joinedTargets, 2048);

            ParamMap jsonParams = new ParamMap();
            jsonParams.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '3', '\u0001'), requestId);
            jsonParams.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '\u0080', '\u001c', '\0'), sessionKey);
            jsonParams.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '\u00e1', '\u00c5', '\u0003'), options.url);
            jsonParams.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    ']', '\u0003', '\u0001'),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("", '\t', '\u0005'));
            jsonParams.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    'f', '\u0002'),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("", '\t', '8', '\0'));

            Map headers = config.getHeaders(ProfileBuilder.getOptionFlags(ProfileBuilder.this).get());
            if (headers != null
                    && headers.containsKey(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u00b8', '\0'))) {
                jsonParams.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '\u0002', '\u0005'),
                        (String) headers.get(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '}', '\u0004')));
            }

            if (extraMap != null) {
                jsonParams.putAll(extraMap);
            }

            tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u0081', '\u0002'),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("", '\u00a5',
                    '\u0001'));

            final String markup = payload.serialize();

            tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u009f', '\u0001'),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("", '\u00a0', '.',
                    '\u0003'));

            ClassNameUtil.Debug.debug(ProfileBuilder.getTag(),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '@', '\u0005') + payload);

            jsonParams.putParam(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u00cd', '\u0002'), StringUtils.encode(markup, sessionKey));

            if (!jsonParams.containsKey(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    'y', '\u00de', '\0'))) {
                ClassNameUtil.warn(ProfileBuilder.getTag(),
                        com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        'n', '\u00b6', '\u0001'));
            }

            tracer.mark(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '\u001d', '=', '\0'),
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("", '\u009b',
                    '\u00e1', '\u0002'));
            return jsonParams;
        }

        public String buildSignatureSource(Set<String> configParam, List<String> fqpnList)
        {
            String alias = DeviceInfo.getAlias(ProfileBuilder.this.context);
            String softMac = EMPTY_STR_1;
            String extraInfo = EMPTY_STR_2;
            String signatureCheck = EMPTY_STR_3;

            CallRecord callRecord = CallRecord.getInstance();

            String source = com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u00e0', '\u0004') + ProfileBuilder.this.timestamp
                    + com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '"', '\u0003') + ProfileBuilder.getOptionFlags(ProfileBuilder.this).longValue()
                    + com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("", '@',
                    '\u00fc', '\u0001') + callRecord.getCount()
                    + com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    'Q', '\u00c3', '\0') + elapsedSnapshot
                    + com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u0001', '\u0003') + callRecord.getTimeSinceStart()
                    + com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\\', '\u0003') + (timeZoneRawOffset >= timeZoneDstOffset
                    ? com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\r', '\u0001')
                    : com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    'Q', '\u0005'));
            if (callRecord.getCount() > 1) {
                source = source + com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '_', '\u0003') + callRecord.getMessage()
                        + com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '\u00a6', '\u0001') + callRecord.getStatus()
                        + com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        '\u00f4', 'q', '\u0002') + callRecord.getDuration();
            }

            if ((ProfileBuilder.getOptionFlags(ProfileBuilder.this).get() & 0x40000000L) != 0L) {
                String installSource = DeviceInfo.getInstallSource(ProfileBuilder.this.context);
                String signingInfo = DeviceInfo.getSigningInfo();
                if (fqpnList != null) {
                    for (String path : fqpnList) {
                        if (!Boolean.valueOf(signatureCheck)) {
                            signatureCheck = NativeBridge.getInstance().checkFile(path);
                        }
                    }
                }
                if (StringUtils.isNotEmpty(installSource)) {
                    source = source + com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                            '\u00c8', '\0') + installSource;
                }
                if (StringUtils.isNotEmpty(signingInfo)) {
                    source = source + com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                            '\u00ce', '\u0004') + signingInfo;
                }
                if (StringUtils.isNotEmpty(signatureCheck)) {
                    source = source + com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                            's', '\u0005') + signatureCheck;
                }
            }

            if (StringUtils.isNotEmpty(alias)) {
                source = source + com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        'V', '\u0003') + alias;
            }

            FeatureRegistry.register(configParam);
            String features = FeatureRegistry.describe();
            if (StringUtils.isNotEmpty(features)) {
                source = source + com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        '\u00e8', '\u0098', '\u0003') + features;
            }

            String result = source
                    + com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '\u00b0', '\u00f7', '\u0003') + (ProfileBuilder.getSessionStartMillis(ProfileBuilder.this) > 0L
                    ? Long.toString(ProfileBuilder.getSessionStartMillis(ProfileBuilder.this)) : "")
                    + com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("", '\u00bb',
                    '\u0003');
            return result + com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("", '\u00ad',
                    '\u0005');
        }

        private String buildTimeZoneInfo() {
            StringBuilder sb = new StringBuilder(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    'X', '\u0005'));

            if (timeRange != null) {
                boolean first = true;

                if (timeRange.endIndex >= 0) {
                    sb.append(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                            '\u0098', '\u0001')).append(timeRange.endIndex);
                    first = false;
                }
                if (timeRange.endCount >= 0) {
                    if (first) {
                        first = false;
                    } else {
                        sb.append(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                                '\u00ff', '\u00c8', '\u0001'));
                    }
                    sb.append(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                            '~', '\u008b', '\u0002')).append(timeRange.endCount);
                }

                if (timeRange.startIndex >= 0) {
                    if (first) {
                        first = false;
                    } else {
                        sb.append(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                                'O', '\u0005'));
                    }
                    sb.append(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                            '\u00a0', '\u00fb', '\0')).append(timeRange.startIndex);
                }

                if (timeRange.startCount >= 0) {
                    if (first) {
                        first = false;
                    } else {
                        sb.append(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                                '\u00e7', ';', '\0'));
                    }
                    sb.append(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                            'j', '\u0004')).append(timeRange.startCount);
                }

                if (timeRange.wrapped || timeRange.endIndex >= 0 || timeRange.endCount >= 0) {
                    if (!first) {
                        sb.append(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                                '\u00aa', '\u0004'));
                    }
                    sb.append(com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                            'T', '\u00ab', '\u0003')).append(timeRange.wrapped);
                }
            }
            sb.append(com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u0014', '\u0004'));
            return (sb.length() > 2) ? sb.toString() : EMPTY_STR_1;
        }

        private int computeFlags(@Nonnull ProfileContext probe, String contentIndex)
        {
            int profileFlags = 0;

            String osName = DeviceInfo.getOsName();
            if (osName != null) {
                ClassNameUtil.Debug.verbose(ProfileBuilder.getTag(),
                        com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        'E', '\u00e8', '\u0002') + osName);
                profileFlags |= FLAG_BIT_1;
            }

            if (!NativeBridge.getInstance().isVerified()
                    && NativeBridge.getInstance().isTampered()) {
                profileFlags |= FLAG_BIT_2;
            }

            StoredValueCheck simSerialCheck = new StoredValueCheck(probe, contentIndex,
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                    '1', '\u00f5', '\u0001'), simSerial, null, false);
            if (new StoredValueCheck(probe, contentIndex,
                    com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                    '\u00c2', '\u0001'), ProfileBuilder.this.sessionId, DeviceIds.getSessionId(probe), true)
                    .isMismatch(probe) || simSerialCheck.isMismatch(probe)) {
                profileFlags |= FLAG_BIT_4;
            }

            if (ProfileBuilder.isOldSdk() && profileFlags == 0) {
                StoredValueCheck brandCheck = new StoredValueCheck(probe, contentIndex,
                        com.dalsalio.TrustDefender.location.codec.StringDecoder.decodeWithShift("",
                        '\u00fd', 'B', '\u0003'), deviceBrand, DeviceIds.getDeviceBrand(probe), true);
                StoredValueCheck androidIdCheck = new StoredValueCheck(probe, contentIndex,
                        com.dalsalio.TrustDefender.location.codec.StringDecoder.decode("",
                        '\u0099', '\u0001'), androidId, DeviceIds.getAndroidId(probe), true);

                if (brandCheck.isMismatch(probe) || androidIdCheck.isMismatch(probe)) {
                    profileFlags |= FLAG_BIT_4;
                }
            }
            return profileFlags;
        }

        public int computeBucket(String testUrl) {
            final int buckets = 20;
            final int groups = 3;
            final int hash = StringUtils.stableHash(testUrl);
            return hash % buckets + hash % groups * 21;
        }
    }

    /* Basic data structure for geolocation information. */
    public static class GenericLocation {

        final public double latitude;
        final public double longitude;
        final public Float accuracy;
        final public boolean isMock;
        final public boolean isFromGps;

        public GenericLocation(double lat, double lng, Float acc, boolean isMocked, boolean isGps) {
            latitude = lat;
            longitude = lng;
            accuracy = acc;
            isMock = isMocked;
            isFromGps = isGps;
        }
    }

    public static class TimeRange {
        final public int startIndex;
        final public int startCount;
        final public int endIndex;
        final public int endCount;
        final public boolean wrapped;

        public TimeRange(int startIdx, int startCnt, int endIdx, int endCnt, boolean isWrapped) {
            startIndex = startIdx;
            startCount = startCnt;
            endIndex = endIdx;
            endCount = endCnt;
            wrapped = isWrapped;
        }
    }
}
