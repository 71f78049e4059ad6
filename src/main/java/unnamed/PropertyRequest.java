/*
 * PropertyRequest carries one get or set of a scanner property and runs it when execute is called.
 * A set is passed straight to the device's setProperty. A get with a negative ID, while the device
 * is not ready, is answered from ScanApi's version data, configuration and data-editing XML. A get
 * with a non-negative ID, while the device is ready, goes to the locked device object. Each answer
 * is built as a new StateHolder5 and queued through api.addIntoQueue; if queueing fails, it is
 * freed. The constructor points the scan object's payload back at the request, and every execute
 * call updates callCount and state.
 */
package unnamed;

/**
 * Immutable apart from callCount, state and handle; one instance describes one request and may be
 * executed more than once, since nothing in execute checks state first.
 */
public final class PropertyRequest
{
	/**
	 * Stores the request, sets state to 1 and callCount to 0, and also changes the caller's
	 * scanObject. Its secondaryState.payload is overwritten with this request, so scanObject must
	 * not be null. Note the parameter mapping: the parameter named handle is stored in session,
	 * and callback is stored in the field handle.
	 */
	public PropertyRequest(boolean get, StateHolder5 scanObject,
							ScanDeviceHandle deviceHandle, EventListener4 handle,
							Listener4 callback)
	{
		this.get = get;
		// Any payload the scan object held before is replaced here. Code that later reads the scan
		// object's payload therefore gets this request rather than the caller's original value.
		scanObject.secondaryState.payload = this;
		this.scanObject = scanObject;
		this.handle = callback;
		this.state = 1; // not executed
		this.device = deviceHandle;
		this.callCount = 0;
		this.session = handle;
	}

	/**
	 * Returns a status where LongUtils.isNonNegative means success. Each step below runs only
	 * while the status is still non-negative, so the first negative code stops the rest of the
	 * work and is returned as is. Responses to gets are not returned here; they are queued into
	 * the ScanApi for delivery later.
	 */
	public long execute()
	{
		long status;
		// A request without a device fails at once with -18. Only the callCount increment below
		// still runs, and state stays as it was.
		if(null == this.device)
			status = -18;
		else
			status = 0;

		if(LongUtils.isNonNegative(status))
		{
			StateHolder5 scanObject = this.scanObject;
			// prop is the caller's property: count holds the property ID, mode holds the value
			// type the caller claims, and payload holds a caller context that is copied into every
			// queued response.
			StateBag prop = scanObject.secondaryState;

			if(this.get)
			{
				System.out.println("About to do a get for ID:0x"+Integer.toHexString(prop.count)+"\n");

				// A device without a ScanApi gives -19. api is still read on the next line, but
				// every use of it is gated by the status check.
				if(this.device.scanApi == null)
					status = -19;
				else
					status = 0;

				// get the scan API instance so we can call our internal method.
				ScanApi api = this.device.scanApi;

				if(LongUtils.isNonNegative(status))
				{
					// Bits 20 to 23 of the ID must match the declared type in prop.mode. For
					// example, ID -2141913085 is 0x80550003 as an int. Shifting right by 20 and
					// masking with 0x0f gives 5, so prop.mode must be 5, otherwise the result is
					// -18.
					if(((prop.count >> 20) & 0x0f) != prop.mode)
						status = -18;
					else if(((prop.count >> 20) & 0x0f) == 1)
						status = -43;
				}

				if(LongUtils.isNonNegative(status))
				{
					// Routing depends on both readiness and the sign of the ID. A device that is
					// not ready handles only negative (local) IDs. A ready device handles only
					// non-negative (device) IDs. Any other combination gives -11.
					if(!this.device.ready)
					{
						// For an int, a right shift by 31 gives -1 when the sign bit is set and 0
						// otherwise. So this branch takes exactly the negative IDs, and every case
						// label in the switch below is negative.
						if((prop.count >> 31) != 0) // all of these are local.
						{
							ScanApiConfiguration config = api.configuration;
							ScanDeviceHandle defaultDevice = api.defaultDevice;
							// needsConfig comes from testing the constant 0, so it never depends
							// on the request. It gates each case's work in the same way.
							boolean needsConfig = LongUtils.isNonNegative(0);
							if(needsConfig)
							{
								// Each case below answers with a fresh StateHolder5. Its
								// primaryState gets count 5 and a result code. Its secondaryState
								// echoes the ID, the value type in mode, the value and the
								// caller's context. Most cases also set defaultDevice as the
								// response's device handle. The response is queued; if queueing
								// fails, it is freed.
								switch(prop.count)
								{
									// Nothing is queued for this ID, and status stays 0, so the
									// caller sees success with no response.
									case -2147418110: // scan API configuration: nothing is reported
										break;
									case -2147418111: // scanner library version
									{
										Object ctxVersion = prop.payload;
										String revision = api.revision;
										// One-element arrays act as out parameters:
										// retrieveVersion writes the major, middle and minor
										// numbers and the build number into element 0 of each.
										int[] pdwBuild = new int[1];
										int[] pwMajor = new int[1];
										int[] pwMiddle = new int[1], pwMinor = new int[1];
										String[] strVersion = new String[1];
										StateHolder5 message = new StateHolder5();
										CounterState cs = message.primaryState;
										if(needsConfig)
										{
											cs.count = 5;
											message.secondaryState.mode = 6;
											message.secondaryState.payload = ctxVersion;
											message.secondaryState.count = -2147418111;
											// Builds the version text from the fixed "10.2" and
											// api.revision into strVersion[0]. retrieveVersion
											// then splits it back into numeric parts, and its
											// status decides whether a response is sent.
											ScanApi.assembleVersion("10.2",revision,strVersion);
											SktLogger.logErrorIfFailed(0,"AssembleVersion(SCANAPI_VERSION,SCANAPI_REVISION,strVersion)");
											status = ScanApi.retrieveVersion(strVersion[0],true,pwMajor,pwMiddle,pwMinor,pdwBuild);
											SktLogger.logErrorIfFailed(status,"RetrieveVersion(szVersion, true, pwMajor, pwMiddle, pwMinor,pdwBuild)");
										}
										if(LongUtils.isNonNegative(status))
										{
											// The numbers written into thirdState travel with the
											// queued message. The build hour and minute are added
											// by the parse loop below.
											VersionInfo vi = message.secondaryState.thirdState;
											vi.major = pwMajor[0];
											vi.middle = pwMiddle[0];
											vi.minor = pwMinor[0];
											vi.build = pdwBuild[0];
											String scanApiBuildDate = new String("2015-10-01 20:27:29 +0000 (Thu, 1 Oct 2015)");
											StringBuffer buffer = new StringBuffer(64);
											int buffPtr = 0;
											int len = scanApiBuildDate.length();
											boolean appendable = false;
											int linePtr = 0;
											// Walks the build timestamp and collects each run of
											// decimal digits. A run ends at the next non-digit,
											// and that is when it is handled. Runs 0 to 2 are
											// parsed but not stored. Runs 3 and 4 go through
											// ScanApi.encode into buildHour and buildMinute. Run 5
											// ends the loop.
											while(buffPtr<len)
											{
												if((scanApiBuildDate.charAt(buffPtr)>='0')&&(scanApiBuildDate.charAt(buffPtr)<='9'))
												{
													buffer.append(scanApiBuildDate.charAt(buffPtr));
													appendable = true;
												}
												else if(appendable==true)
												{
													// linePtr counts the finished digit runs, so it
													// selects which date or time part the current buffer
													// holds.
													switch(linePtr)
													{
														case 0:/*year*/
															Integer.parseInt(buffer.toString());
															break;
														case 1:/*month*/
															Integer.parseInt(buffer.toString());
															break;
														case 2:/*day*/
															Integer.parseInt(buffer.toString());
															break;
														case 3:/*hour*/
															vi.buildHour = (short)ScanApi.encode(Integer.parseInt(buffer.toString()));
															break;
														case 4:/*minutes*/
															vi.buildMinute = (short)ScanApi.encode(Integer.parseInt(buffer.toString()));
															break;
														default:
															// Setting buffPtr to len makes the ++buffPtr below
															// push it past the end, so the while test fails and
															// no later runs are read.
															buffPtr = len; // stop parsing
															break;
													}
													linePtr++;
													// Clearing the buffer and appendable means the next
													// digit starts a new run, and repeated non-digits
													// such as ", " do not trigger the switch again.
													buffer.setLength(0);
													appendable = false;
												}
												++buffPtr;
											}
											// The response carries retrieveVersion's success code
											// as its result. The status is then replaced by the
											// queueing result.
											cs.result = status;

											status = api.addIntoQueue(message);
											SktLogger.logErrorIfFailed(status,"AddIntoQueue(pMessageScanObj)");
											if(!LongUtils.isNonNegative(status))
												ScanApi.freeCommand(message);
										}
										SktLogger.logErrorIfFailed(status,"HandleVersion(bInterfaceVersion,pScanObj.Property.Context)");
									}
										break;
										case -2141913085: // scan API configuration string
										{
											// The configuration key comes from the caller's string
											// value. readConfiguration builds the response object
											// itself into pResponse[0], rather than this case
											// creating one.
											String pszConfiguration = prop.secondState.label;
											Object pContext = prop.payload;
											StateHolder5[] pResponse = new StateHolder5[1];
											status = api.readConfiguration(pszConfiguration,pResponse);
											SktLogger.logErrorIfFailed(status,"ReadConfiguration(pszConfiguration,pScanObj)");
											if(LongUtils.isNonNegative(status))
											{
												StateHolder5 pScanObj = pResponse[0];
												CounterState cs = pScanObj.primaryState;
												// The prepared response is stamped with the default
												// device and the caller's context before it is
												// queued, so its callback can be matched to this
												// get.
												cs.first.deviceHandle = defaultDevice;
												cs.count = 5;
												pScanObj.secondaryState.payload = pContext;
												status = api.addIntoQueue(pScanObj);
												SktLogger.logErrorIfFailed(status,"AddIntoQueue(pScanObj[0])");
												if(!LongUtils.isNonNegative(status))
													ScanApi.freeCommand(pResponse[0]);
											}
											SktLogger.logErrorIfFailed(status,"HandleGetConfiguration(pScanObj.Property.String.m_Value,pScanObj.Property.Context)");
										}
										break;
										case -2147352572: // data confirmation mode
										{
											Object pContext = prop.payload;
											int pValue[] = new int[1];
											// If readDataConfirmationMode does not overwrite
											// pValue, the response reports mode 1.
											pValue[0] = 1; // default mode
											StateHolder5 pScanObj = new StateHolder5();
											if(needsConfig)
											{
												// The read's outcome is kept apart from status. A
												// failed read is still answered: its code goes into
												// cs.result, and the queued response becomes the
												// success path.
												long actualStatus = config.readDataConfirmationMode(pValue);
												SktLogger.logErrorIfFailed(actualStatus,"GetScanApiConfiguration().ReadDataConfirmationMode(nConfirmationMode)");
												// Setup the scanAPI object...
												CounterState cs = pScanObj.primaryState;
												cs.first.deviceHandle = defaultDevice;
												cs.count = 5;
												cs.result =  actualStatus;
												StateBag cph = pScanObj.secondaryState;
												cph.count = -2147352572;
												cph.mode = 2; // payload type
												// The mode is sent as a char in separator, which
												// matches value type 2 in mode.
												cph.separator = (char)pValue[0];
    											cph.payload = pContext;
												// send it to the callback.
												status = api.addIntoQueue(pScanObj);
												SktLogger.logErrorIfFailed(status,"AddIntoQueue(pScanObj)");
												if(!LongUtils.isNonNegative(status))
													ScanApi.freeCommand(pScanObj);
											}
											SktLogger.logErrorIfFailed(status,"HandleGetDataConfirmationMode(pScanObj.Property.Context)");
										}
										break;
									case -2147287035: // data confirmation action
										{
											Object pContext = prop.payload;
											StateHolder5 pScanObj = new StateHolder5();
											if(needsConfig)
											{
												long[] pValue = new long[1];
												// pValue is seeded from a new object's timestamp, so
												// the read starts from that object's default value.
												pValue[0] = pScanObj.secondaryState.timestamp;
												long actualStatus = config.readDataConfirmationAction(pValue);
												SktLogger.logErrorIfFailed(actualStatus,"GetScanApiConfiguration().ReadDataConfirmationAction(pValue)");
												// Setup the scanAPI object...
												StateBag cph = pScanObj.secondaryState;
												// The action value goes back in timestamp, which
												// matches value type 3. As with the mode case, a
												// read failure appears only in cs.result.
												cph.timestamp = pValue[0];
												CounterState cs = pScanObj.primaryState;
												cs.first.deviceHandle = defaultDevice;
												cs.count = 5;
												cs.result =  actualStatus;
												cph.count = -2147287035;
												cph.mode = 3; // payload type
    											cph.payload = pContext;
												// send it to the callback.
												status = api.addIntoQueue(pScanObj);
												SktLogger.logErrorIfFailed(status,"AddIntoQueue(pScanObj)");
												if(!LongUtils.isNonNegative(status))
													ScanApi.freeCommand(pScanObj);
											}
											SktLogger.logErrorIfFailed(status,"HandleGetDataConfirmationAction(pScanObj.Property.Context)");
										}
										break;
									case -2145124346: // monitor mode
										{
											// The caller's byte value selects which SktLogger mask
											// is reported: 1 for the filter, 2 for the output and
											// 3 for the mark.
											char pValue = prop.separator;
											Object pContext = prop.payload;
											StateHolder5 pScanObj = new StateHolder5();
											if(needsConfig)
											{
												switch(pValue)
												{
													case 1: // filter
														pScanObj.secondaryState.timestamp = SktLogger.filterMask; // the log filter.
														break;
														case 2: // output
														pScanObj.secondaryState.timestamp = SktLogger.outputMask;
														break;
														case 3: // mark
														pScanObj.secondaryState.timestamp = SktLogger.markMask;
														break;
													default:
														// An unknown selector does not stop the case. The
														// response is still queued with result -15 and
														// timestamp left at its default, and status is then
														// overwritten by the queue result.
														status = -15;
														break;
												}
												CounterState cs = pScanObj.primaryState;
												cs.first.deviceHandle = defaultDevice;
												cs.count = 5;
												cs.result =  status;
												StateBag cph = pScanObj.secondaryState;
												cph.count = -2145124346;
												cph.mode = 3; // payload type
												cph.payload = pContext;
												// send it to the callback.
												status = api.addIntoQueue(pScanObj);
												SktLogger.logErrorIfFailed(status,"AddIntoQueue(pScanObj)");
												if(!LongUtils.isNonNegative(status))
													ScanApi.freeCommand(pScanObj);
											}
											SktLogger.logErrorIfFailed(status,"HandleGetMonitorMode((char)pScanObj.Property.Byte,pScanObj.Property.Context)");
										}
										break;
										case -2145255417: // soft scan status
										{
											Object pContext = prop.payload;
											StateHolder5 pScanObj = new StateHolder5();
											if(needsConfig)
											{
												String[] strValue = new String[1];
												// Starts as 2, so a failed read or any text other
												// than "enabled" or "disabled" (compared ignoring
												// case) reports 2.
												char bStatus = 2; // indeterminate

												if(LongUtils.isNonNegative(config.readSoftScanStatus(strValue)))
												{
													if(strValue[0].equalsIgnoreCase("enabled"))
													{
														bStatus = 1;
													}
													else if(strValue[0].equalsIgnoreCase("disabled"))
													{
														bStatus = 0;
													}
													else
													{
														bStatus = 2;
													}
												}
												else
													bStatus = 2;

												// now send an async response in the normal way.
												// Setup the scanAPI object...
												CounterState cs = pScanObj.primaryState;
												cs.first.deviceHandle = defaultDevice;
												cs.count = 5;
												// This response always reports result 0. A failed
												// read shows only as status 2 in separator.
												cs.result =  0;
												StateBag cph = pScanObj.secondaryState;
												cph.count = -2145255417;
												cph.mode = 2; // payload type
												cph.separator = bStatus;
    											cph.payload = pContext;
												// send it to the callback.
												status = api.addIntoQueue(pScanObj);
												SktLogger.logErrorIfFailed(status,"AddIntoQueue(pScanObj)");
												if(!LongUtils.isNonNegative(status))
													ScanApi.freeCommand(pScanObj);
											}
											SktLogger.logErrorIfFailed(status,"HandleGetSoftScanStatus(pScanObj.Property.Context)");
										}
										break;
										case -2147155959: // data editing profiles
										{
											Object pContext = prop.payload;
											StateHolder5 pScanObj = new StateHolder5();
											if(needsConfig)
											{
												String[] strValue = new String[1];
												// Retrieve profiles from the configuration
												long actualStatus = config.lock.lock();
												SktLogger.logErrorIfFailed(actualStatus,"m_Lock.Lock()");
												if(LongUtils.isNonNegative(actualStatus))
												{
													// Retrieve configuration.
													if(LongUtils.isNonNegative(actualStatus))
													{
														// Reloads the configuration XML into config.parser
														// before it is searched. A failure skips the seek,
														// and the loop condition cannot succeed without a
														// parent node.
														actualStatus = config.retrieveConfiguration(config.parser);
														SktLogger.logErrorIfFailed(actualStatus,"RetrieveConfiguration(GetConfigXml())");
													}
													// Prepare to parse
													if(LongUtils.isNonNegative(actualStatus))
													{
														XmlNode pDataEditing[] = new XmlNode[1];
														// A missing parser gives -18 instead of a seek. The
														// while condition also checks the parser, so the
														// loop is skipped.
														if(config.parser == null)
														{
															actualStatus = -18;
														}
														else
														{
															actualStatus = config.parser.seek(null, "ScanAPI/DataEditing", true, pDataEditing);
															SktLogger.logErrorIfFailed(actualStatus,"pXmlParser.Seek(null,kSktDataEditingTag,true,pDataEditing)");
														}
														// Parse
														int iSktProfile = 0;
														XmlNode pSktProfile[] = new XmlNode[1];
														// getChild is asked for Profile children of the
														// DataEditing node by index 0, 1, 2 and so on, until
														// it returns a negative status. The index is
														// advanced inside the condition, so it is already 1
														// when the body handles the first child.
														while(config.parser != null && LongUtils.isNonNegative(config.parser.getChild(pDataEditing[0],iSktProfile++, "Profile",pSktProfile)))
														{
															// The first name starts the list and later names are
															// appended after ';'. For example, profiles "A" and
															// "B" give "A;B". With no profiles, strValue[0]
															// stays null.
															if(iSktProfile==1)
															{// first one
																strValue[0] = pSktProfile[0].getAttribute("Value");
															}
															else
															{
																strValue[0] = strValue[0]+";"+pSktProfile[0].getAttribute("Value");
															}
														}
														// This log reflects the seek or retrieve status. The
														// loop's own end status, which is always negative
														// when it stops, is not kept in actualStatus.
														SktLogger.logErrorIfFailed(actualStatus,"ReadDataEditingProfilesFromXml(GetConfigXml(),kSktProfile,pszProfileNames)");
													}
													// Free up the lock.
													config.lock.unlock();
												}
												SktLogger.logErrorIfFailed(actualStatus,"GetScanApiConfiguration().ReadDataEditingProfiles(pszProfileNames)");
												// now send an async response in the normal way.
												// Setup the scanAPI object...
												CounterState cs = pScanObj.primaryState;
												cs.first.deviceHandle = defaultDevice;
												cs.count = 5;
												cs.result =  actualStatus;
												StateBag cph = pScanObj.secondaryState;
												cph.count = -2147155959;
												cph.mode = 5; // payload type
												cph.secondState.label = strValue[0];
												// A null list, when no profile was found or the read
												// failed, is sent with length 0. Otherwise the
												// length is the character count of the joined names.
												cph.secondState.count = cph.secondState.label == null ? 0 : cph.secondState.label.length();
    											cph.payload = pContext;
												// send it to the callback.
												status = api.addIntoQueue(pScanObj);
												SktLogger.logErrorIfFailed(status,"AddIntoQueue(pScanObj)");
												if(!LongUtils.isNonNegative(status))
													ScanApi.freeCommand(pScanObj);
											}
											SktLogger.logErrorIfFailed(status,"HandleGetDataEditingProfile(pScanObj.Property.Context)");
										}
										break;
									case -2147155958: // data editing current profile
										{
											Object pContext = prop.payload;
											StateHolder5 pScanObj = new StateHolder5();
											if(needsConfig)
											{
												String[] strValue = new String[1];
												// Unlike the symbology cases, the current profile is
												// sent even when the read fails. The result code is
												// set and the label may be null.
												long actualStatus = config.readDataEditingCurrentProfile(strValue);
												// now send an async response in the normal way.
												// Setup the scanAPI object...
												CounterState cs = pScanObj.primaryState;
												cs.first.deviceHandle = defaultDevice;
												cs.count = 5;
												cs.result =  actualStatus;
												StateBag cph = pScanObj.secondaryState;
												cph.count = -2147155958;
												cph.mode = 5; // payload type
												cph.secondState.label = strValue[0];
												// The length follows the label, so a null label
												// reports 0.
												cph.secondState.count = cph.secondState.label == null ? 0 : cph.secondState.label.length();
												cph.payload = pContext;
												// send it to the callback.
												status = api.addIntoQueue(pScanObj);
												SktLogger.logErrorIfFailed(status,"AddIntoQueue(pScanObj)");
												if(!LongUtils.isNonNegative(status))
													ScanApi.freeCommand(pScanObj);
											}
											SktLogger.logErrorIfFailed(status,"HandleGetDataEditingCurrentProfile(pScanObj.Property.Context)");
										}
										break;
										case -2141913077: // data editing symbologies
										{
											String pszSymbology = prop.secondState.label;
											Object pContext = prop.payload;
											StateHolder5 pScanObj = new StateHolder5();
											if(needsConfig)
											{
												String[] strValue = new String[1];
												// The caller's string value names the symbology to
												// look up. The reply is built as "symbology=value".
												long actualStatus = config.readDataEditingSymbologies(pszSymbology,strValue);
												// now send an async response in the normal way.
												// Setup the scanAPI object...
												CounterState cs = pScanObj.primaryState;
												cs.first.deviceHandle = defaultDevice;
												cs.count = 5;
												cs.result =  actualStatus;
												StateBag cph = pScanObj.secondaryState;
												cph.count = -2141913077;
												cph.mode = 5; // payload type
												// A failed read sends an empty string of length 0
												// instead of a partial pair.
												if(!LongUtils.isNonNegative(actualStatus))
												{
													cph.secondState.label = "";
													cph.secondState.count = 0;
												}
												else
												{
													// A successful read with no value still answers with
													// the key alone, for example "X=" with count 2. With
													// value "12" the label is "X=12" and the count is
													// 1+2+1, which is 4.
													if(strValue[0] == null)
													{
														cph.secondState.label = StringConcat.concat(pszSymbology,"=");
														cph.secondState.count = pszSymbology.length()+1;
													}
													else
													{
														cph.secondState.label = CommonUtils2.newBuilderPair(pszSymbology,"=").append(strValue[0]).toString();
														cph.secondState.count = pszSymbology.length()+strValue[0].length()+1;
													}
												}
												cph.payload = pContext;
												// send it to the callback.
												status = api.addIntoQueue(pScanObj);
												SktLogger.logErrorIfFailed(status,"AddIntoQueue(pScanObj)");
												if(!LongUtils.isNonNegative(status))
													ScanApi.freeCommand(pScanObj);
											}
											SktLogger.logErrorIfFailed(status,"HandleGetDataEditingSymbologies(pScanObj.Property.Context)");
										}
										break;
										case -2141913076: // data editing min length
										{
											//Retrieve Symbology string
											String pszSymbology = prop.secondState.label;
											Object pContext = prop.payload;
											StateHolder5 pScanObj = new StateHolder5();
											if(needsConfig)
											{
												String[] strValue = new String[1];
												// The min-length, max-length, starts-by, ends-with,
												// contains and operation cases below share one
												// shape: read a value for the named symbology, then
												// send "symbology=value", or an empty string when
												// the read fails or returns null.
												long actualStatus = config.readDataEditingMinLength(pszSymbology,strValue);
												// now send an async response in the normal way.
												// Setup the scanAPI object...
												CounterState cs = pScanObj.primaryState;
												cs.first.deviceHandle = defaultDevice;
												cs.count = 5;
												cs.result =  actualStatus;
												StateBag cph = pScanObj.secondaryState;
												cph.count = -2141913076;
												cph.mode = 5; // payload type
												// Here a null value is treated like a failure, so no
												// bare "symbology=" key is ever sent, unlike the
												// data-editing symbologies case.
												if(!LongUtils.isNonNegative(actualStatus) || strValue[0] == null)
												{
													cph.secondState.label = "";
													cph.secondState.count = 0;
												}
												else
												{
													cph.secondState.label = CommonUtils2.newBuilderPair(pszSymbology,"=").append(strValue[0]).toString();
													cph.secondState.count = pszSymbology.length()+strValue[0].length()+1;
												}
												cph.payload = pContext;
												// send it to the callback.
												status = api.addIntoQueue(pScanObj);
												SktLogger.logErrorIfFailed(status,"AddIntoQueue(pScanObj)");
												if(!LongUtils.isNonNegative(status))
													ScanApi.freeCommand(pScanObj);
											}
											SktLogger.logErrorIfFailed(status,"HandleGetDataEditingMinLength(pScanObj.Property.Context)");
										}
										break;
										case -2141913075: // data editing max length
										{
											//Retrieve Symbology string
											String pszSymbology = prop.secondState.label;
											Object pContext = prop.payload;
											StateHolder5 pScanObj = new StateHolder5();
											if(needsConfig)
											{
												String[] strValue = new String[1];
												// Same shape as the min-length case, using
												// readDataEditingMaxLength.
												long actualStatus = config.readDataEditingMaxLength(pszSymbology,strValue);
												// now send an async response in the normal way.
												// Setup the scanAPI object...
												CounterState cs = pScanObj.primaryState;
												cs.first.deviceHandle = defaultDevice;
												cs.count = 5;
												cs.result =  actualStatus;
												StateBag cph = pScanObj.secondaryState;
												cph.count = -2141913075;
												cph.mode = 5; // payload type
												if(!LongUtils.isNonNegative(actualStatus) || strValue[0] == null)
												{
													cph.secondState.label = "";
													cph.secondState.count = 0;
												}
												else
												{
													cph.secondState.label = CommonUtils2.newBuilderPair(pszSymbology,"=").append(strValue[0]).toString();
													cph.secondState.count = pszSymbology.length()+strValue[0].length()+1;
												}
												cph.payload = pContext;
												// send it to the callback.
												status = api.addIntoQueue(pScanObj);
												SktLogger.logErrorIfFailed(status,"AddIntoQueue(pScanObj)");
												if(!LongUtils.isNonNegative(status))
													ScanApi.freeCommand(pScanObj);
											}
											SktLogger.logErrorIfFailed(status,"HandleGetDataEditingMaxLength(pScanObj.Property.Context)");
										}
										break;
										case -2141913074: // data editing starts by
										{
											//Retrieve Symbology string
											String pszSymbology = prop.secondState.label;
											Object pContext = prop.payload;
											StateHolder5 pScanObj = new StateHolder5();
											if(needsConfig)
											{
												String[] strValue = new String[1];
												// Same shape as the min-length case, using
												// readDataEditingStartsBy.
												long actualStatus = config.readDataEditingStartsBy(pszSymbology,strValue);
												// now send an async response in the normal way.
												// Setup the scanAPI object...
												CounterState cs = pScanObj.primaryState;
												cs.first.deviceHandle = defaultDevice;
												cs.count = 5;
												cs.result =  actualStatus;
												StateBag cph = pScanObj.secondaryState;
												cph.count = -2141913074;
												cph.mode = 5; // payload type
												if(!LongUtils.isNonNegative(actualStatus) || strValue[0] == null)
												{
													cph.secondState.label = "";
													cph.secondState.count = 0;
												}
												else
												{
													cph.secondState.label = CommonUtils2.newBuilderPair(pszSymbology,"=").append(strValue[0]).toString();
													cph.secondState.count = pszSymbology.length()+strValue[0].length()+1;
												}
												cph.payload = pContext;
												// send it to the callback.
												status = api.addIntoQueue(pScanObj);
												SktLogger.logErrorIfFailed(status,"AddIntoQueue(pScanObj)");
												if(!LongUtils.isNonNegative(status))
													ScanApi.freeCommand(pScanObj);
											}
											SktLogger.logErrorIfFailed(status,"HandleGetDataEditingStartsBy(pScanObj.Property.Context)");
										}
										break;
										case -2141913073: // data editing ends with
										{
											//Retrieve Symbology string
											String pszSymbology = prop.secondState.label;
											Object pContext = prop.payload;
											StateHolder5 pScanObj = new StateHolder5();
											if(needsConfig)
											{
												String[] strValue = new String[1];
												// Same shape as the min-length case, using
												// readDataEditingEndsWith.
												long actualStatus = config.readDataEditingEndsWith(pszSymbology,strValue);
												// now send an async response in the normal way.
												// Setup the scanAPI object...
												CounterState cs = pScanObj.primaryState;
												cs.first.deviceHandle = defaultDevice;
												cs.count = 5;
												cs.result =  actualStatus;
												StateBag cph = pScanObj.secondaryState;
												cph.count = -2141913073;
												cph.mode = 5; // payload type
												if(!LongUtils.isNonNegative(actualStatus) || strValue[0] == null)
												{
													cph.secondState.label = "";
													cph.secondState.count = 0;
												}
												else
												{
													cph.secondState.label = CommonUtils2.newBuilderPair(pszSymbology,"=").append(strValue[0]).toString();
													cph.secondState.count = pszSymbology.length()+strValue[0].length()+1;
												}
												cph.payload = pContext;
												// send it to the callback.
												status = api.addIntoQueue(pScanObj);
												SktLogger.logErrorIfFailed(status,"AddIntoQueue(pScanObj)");
												if(!LongUtils.isNonNegative(status))
													ScanApi.freeCommand(pScanObj);
											}
											SktLogger.logErrorIfFailed(status,"HandleGetDataEditingEndsWith(pScanObj.Property.Context)");
										}
										break;
										case -2141913072: // data editing contains
										{
											//Retrieve Symbology string
											String pszSymbology = prop.secondState.label;
											Object pContext = prop.payload;
											StateHolder5 pScanObj = new StateHolder5();
											if(needsConfig)
											{
												String[] strValue = new String[1];
												// Same shape as the min-length case, using
												// readDataEditingContains.
												long actualStatus = config.readDataEditingContains(pszSymbology,strValue);
												// now send an async response in the normal way.
												// Setup the scanAPI object...
												CounterState cs = pScanObj.primaryState;
												cs.first.deviceHandle = defaultDevice;
												cs.count = 5;
												cs.result =  actualStatus;
												StateBag cph = pScanObj.secondaryState;
												cph.count = -2141913072;
												cph.mode = 5; // payload type
												if(!LongUtils.isNonNegative(actualStatus) || strValue[0] == null)
												{
													cph.secondState.label = "";
													cph.secondState.count = 0;
												}
												else
												{
													cph.secondState.label = CommonUtils2.newBuilderPair(pszSymbology,"=").append(strValue[0]).toString();
													cph.secondState.count = pszSymbology.length()+strValue[0].length()+1;
												}
												cph.payload = pContext;
												// send it to the callback.
												status = api.addIntoQueue(pScanObj);
												SktLogger.logErrorIfFailed(status,"AddIntoQueue(pScanObj)");
												if(!LongUtils.isNonNegative(status))
													ScanApi.freeCommand(pScanObj);
											}
											SktLogger.logErrorIfFailed(status,"HandleGetDataEditingContains(pScanObj.Property.Context)");
										}
										break;
										case -2141913071: // data editing operation
										{
											//Retrieve Symbology string
											String pszSymbology = prop.secondState.label;
											Object pContext = prop.payload;
											StateHolder5 pScanObj = new StateHolder5();
											if(needsConfig)
											{
												String[] strValue = new String[1];
												// Same shape as the min-length case, using
												// readDataEditingOperation.
												long actualStatus = config.readDataEditingOperation(pszSymbology,strValue);
												// now send an async response in the normal way.
												// Setup the scanAPI object...
												CounterState cs = pScanObj.primaryState;
												cs.first.deviceHandle = defaultDevice;
												cs.count = 5;
												cs.result =  actualStatus;
												StateBag cph = pScanObj.secondaryState;
												cph.count = -2141913071;
												cph.mode = 5; // payload type
												if(!LongUtils.isNonNegative(actualStatus) || strValue[0] == null)
												{
													cph.secondState.label = "";
													cph.secondState.count = 0;
												}
												else
												{
													cph.secondState.label = CommonUtils2.newBuilderPair(pszSymbology,"=").append(strValue[0]).toString();
													cph.secondState.count = pszSymbology.length()+strValue[0].length()+1;
												}
												cph.payload = pContext;
												// send it to the callback.
												status = api.addIntoQueue(pScanObj);
												SktLogger.logErrorIfFailed(status,"AddIntoQueue(pScanObj)");
												if(!LongUtils.isNonNegative(status))
													ScanApi.freeCommand(pScanObj);
											}
											SktLogger.logErrorIfFailed(status,"HandleGetDataEditingOperation(pScanObj.Property.Context)");
										}
										break;
										case -2141913070: // export data editing
										{
											// ';'-separated profile names
											String pszSymbology = prop.secondState.label;
											Object pContext = prop.payload;
											StateHolder5 pScanObj = new StateHolder5();
											if(needsConfig)
											{
												String[] strValue = new String[1];
												long actualStatus = 0;
												StringBuilder sb = new StringBuilder();
												XmlNode pXmlConfig[] = new XmlNode[1];
												// Without a name list, the status becomes -18. The
												// lock and all XML work are skipped, but a response
												// is still queued with that result and an empty
												// label.
												if((pszSymbology == null)?true:false)
												{
													actualStatus = -18;
												}
												if(LongUtils.isNonNegative(actualStatus))
												{
													// The lock is taken only after the input check. The
													// block below, which ends with the unlock, runs only
													// when locking succeeded.
													actualStatus = config.lock.lock();
													SktLogger.logErrorIfFailed(actualStatus,"m_Lock.Lock()");
												}
												if(LongUtils.isNonNegative(actualStatus))
												{
													// Retrieve configuration.
													if(LongUtils.isNonNegative(actualStatus))
													{
														actualStatus = config.retrieveConfiguration(config.parser);
														SktLogger.logErrorIfFailed(actualStatus,"RetrieveConfiguration(GetConfigXml())");
													}
													// Prepare to parse
													if(LongUtils.isNonNegative(actualStatus))
													{
														// Finds the DataEditing node that the named profiles
														// are searched under. A failure leaves strValue[0]
														// null, so the reply label is empty.
														actualStatus = config.parser.seek(null, "ScanAPI/DataEditing", true, pXmlConfig);
														SktLogger.logErrorIfFailed(actualStatus,"pXmlParser.Seek(null,kSktDataEditingTag,true,pXmlConfig)");
													}	
													// Parse
													if(LongUtils.isNonNegative(actualStatus))
													{
														int iProfiles = 0;
														// Each ';'-separated name is looked up separately.
														// For example, "A;B" gives two lookups, and names
														// not found are skipped quietly.
														String pszProfiles[] = ScanApiUtils.split(pszSymbology,";");
														XmlNode[] pXmlProfile = new XmlNode[1];
														ResettableFlag bFound = new ResettableFlag(false) ;
														for(int i = 0; i < pszProfiles.length; i++)
														{
															// A fresh 1024-character buffer per profile caps how
															// much of each profile's XML text is copied into the
															// export.
															char[] ach = new char[1024];
															// find reports a match through bFound.locked and the
															// node through pXmlProfile[0]. Its return status is
															// not checked.
															config.parser.find(pXmlConfig[0], "Profile", pszProfiles[i],bFound,pXmlProfile);
															if(bFound.locked)
															{
																XmlNode pXmlOperation[] = new XmlNode[1];
																config.parser.seek(pXmlProfile[0], "Operation", false, pXmlOperation);
																// Only profiles with a non-empty Operation Value
																// attribute are exported; the others are skipped and
																// not counted.
																if((pXmlOperation[0]!=null)
																	&&(pXmlOperation[0].getAttribute("Value")!=null)
																	&&(pXmlOperation[0].getAttribute("Value").length()!=0))
																{	
																	ReadBuffer readInformation = new ReadBuffer();
																	readInformation.chars = ach;
																	readInformation.capacity = 1024L;
																	readInformation.translate = 1;
																	// readInto fills ach up to the 1024 capacity. A
																	// failed read contributes 0 characters but still
																	// counts the profile in iProfiles.
																	int nChars = LongUtils.isNonNegative(pXmlProfile[0].readInto(readInformation)) ? readInformation.charsRead : 0;
																	sb.append(String.valueOf(ach,0,nChars));
																	++iProfiles;
																}
															}
														}
														// When no profile qualifies, an empty string is sent
														// rather than null, which leads to the empty label
														// below.
														if(iProfiles>0)
														{
															strValue[0] = sb.toString();
														}
														else
														{
															strValue[0] = new String("");
														}
													}
													// Free up the lock.
													config.lock.unlock();
												}
												// now send an async response in the normal way.
												// Setup the scanAPI object...
												CounterState cs = pScanObj.primaryState;
												cs.first.deviceHandle = defaultDevice;
												cs.count = 5;
												cs.result =  actualStatus;
												StateBag cph = pScanObj.secondaryState;
												cph.count = -2141913070;
												cph.mode = 5; // payload type
												// Null or empty text gives an empty label of length
												// 0, so the DataEditing wrapper is added only when
												// there is profile text.
												if((strValue[0]==null)?true:(strValue[0].length()<=0))
												{
													cph.secondState.label = "";
													cph.secondState.count = 0;
												}
												else
												{
													// The copied profile elements are wrapped in a
													// DataEditing element. The count is the full wrapped
													// length.
													cph.secondState.label = BuilderText.appendAll(new StringBuilder("<DataEditing ScanAPIInterfaceVersion=\"1.6.0\">\n"),strValue[0],"</DataEditing>");
													cph.secondState.count = cph.secondState.label.length();
												}
												cph.payload = pContext;
												// send it to the callback.
												status = api.addIntoQueue(pScanObj);
												SktLogger.logErrorIfFailed(status,"AddIntoQueue(pScanObj)");
												if(!LongUtils.isNonNegative(status))
													ScanApi.freeCommand(pScanObj);
											}
											SktLogger.logErrorIfFailed(status,"HandleExportDataEditing(pScanObj.Property.Context)");
										}
										break;
									default:
										// Any other local ID is refused with -32, and no response
										// is queued.
										status = -32; // unsupported property
								}
							}
							// Logs the overall local-get outcome, which is either the queueing
							// status or the case's early failure.
							SktLogger.logErrorIfFailed(status,"_ScanAPI.GetLocalProperty(pScanObj)");
						}
						else
							status = -11;
					}
					else if((prop.count >> 31) == 0)
					{
						// device property: ask the device object and queue its response.
						ScanDeviceHandle device = this.device;
						// retrieveAndLockDevice returns the device object in pDeviceObject[0]
						// already locked. Every path after a successful retrieve reaches
						// releaseLock below.
						LockedHandle[] pDeviceObject = new LockedHandle[1];
						status = api.retrieveAndLockDevice(device,pDeviceObject);
						SktLogger.logErrorIfFailed(status,"RetrieveAndLockDeviceObjectFromHandle(device,pDeviceObject)");
						if(LongUtils.isNonNegative(status))
						{
							StateHolder5[] pResponse = new StateHolder5[1];
							boolean bRetrieveApiLocked = false;
							// A device object whose state is not 0 cannot take the get. The result
							// is -32, and no response is queued.
							if(pDeviceObject[0].state != 0)
							{
								status = -32;
							}
							else
							{
								ResettableFlag sktLocked = new ResettableFlag(false) ;
								if(LongUtils.isNonNegative(status))
									status = pDeviceObject[0].execute(scanObject, sktLocked,pResponse);
								SktLogger.logErrorIfFailed(status,"pDeviceObject[0].GetProperty(pScanObj,SktDeviceInterface.ESktDestination.kSktDestinationApp,ImmediateResponse,pResponse)");
								bRetrieveApiLocked = sktLocked.locked;
							}
							// Send to callback.
							if(LongUtils.isNonNegative(status))
							{
								// Forwards only responses that the device marked through
								// sktLocked, so a success with no answer queues nothing.
								if(bRetrieveApiLocked)
								{
									// symbology responses get their name filled in
									if(pResponse[0].secondaryState.count == 7798788)
									{
										if(pResponse[0].secondaryState.fourthState.name == null)
										{
											// A symbology response with no name object gets an
											// empty LabelCount first, so fillSymbologyName has a
											// target to write the name for the ID.
											pResponse[0].secondaryState.fourthState.name = new LabelCount();
										}
										SktLogger.logErrorIfFailed(ScanApi.fillSymbologyName(pResponse[0].secondaryState.fourthState.id,pResponse[0].secondaryState.fourthState.name),"FillSymbologyName(pResponse[0].Property.Symbology.ID,pResponse[0].Property.Symbology.Name)");
									}
									// The response takes the device handle from the caller's
									// request, so the callback reports it against the device the
									// caller addressed.
									pResponse[0].primaryState.first.deviceHandle = scanObject.primaryState.first.deviceHandle;
									status = api.addIntoQueue(pResponse[0]);
									SktLogger.logErrorIfFailed(status,"AddIntoQueue(pResponse[0])");
									if(!LongUtils.isNonNegative(status))
										ScanApiUtils.releaseCommand(pResponse[0]);
								}
							}
							// Releasing comes after queueing and runs whatever the get's status
							// was. This keeps the device object locked for the whole exchange but
							// never leaves it locked.
							pDeviceObject[0].releaseLock();
						}
						SktLogger.logErrorIfFailed(status,"_ScanAPI.GetProperty(_deviceHandle,pScanObj)");
					}
					else
						status = -11; // incorrect scanobject type (contains local)
				}
			} // get
			else
			{
				System.out.println("About to do a set for ID:0x"+Integer.toHexString(prop.count)+"\n");

				// Sets skip all the ID, type and readiness checks above; the device's setProperty
				// alone decides the status.
				status = this.device.setProperty(this.scanObject);
			}
		}

		// Counts every call, including ones that failed early, such as a missing device.
		this.callCount++;

		if(LongUtils.isNonNegative(status))
		{
			// State moves from 1 to 2 only on success. A failed retry leaves an earlier 2 in
			// place, because nothing resets the state.
			this.state = 2; // executed
		}

		return(status);
	}

	/**
	 * Holds the constructor's callback argument. Its value is set only in the constructor; execute
	 * never reads it.
	 */
	public Listener4 handle = null;
	/**
	 * The caller's scan object. Its payload refers back to this request, and for gets it supplies
	 * the property ID, type, value and context.
	 */
	public final StateHolder5 scanObject;
	/**
	 * Number of execute calls made so far, successful or not.
	 */
	public int callCount;
	/**
	 * 1 after construction and 2 once execute has returned a non-negative status.
	 */
	public byte state;
	/**
	 * True selects the get path in execute; false selects device.setProperty.
	 */
	public final boolean get;
	/**
	 * May be null. execute then returns -18 without touching the scan object.
	 */
	public final ScanDeviceHandle device;
	/**
	 * Holds the constructor parameter named handle; execute never reads it.
	 */
	public final EventListener4 session;
}
