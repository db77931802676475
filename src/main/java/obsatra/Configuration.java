/*
 * Each record holds a key and then its value, both as UTF strings. Set and Get find a key's record
 * by reading the first string of every record in turn. Each call opens and closes the store on its
 * own. A failure is printed and not passed on, so Set then has no effect and Get returns its
 * default.
 */
package obsatra;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

/**
 * Small key/value store kept in a RecordStore, one record a key, so a setting outlives a restart.
 */
public class Configuration
{
	private static final String STORE = "Configuration";

	public static void Set(String key, String value)
	{
		try
		{
			RecordStore rs = RecordStore.openRecordStore(STORE, true);
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeUTF(key);
			out.writeUTF(value);
			byte[] data = bytes.toByteArray();
			// Replacing the existing record keeps one record per key, as long as only Set writes
			// to this store.
			int id = find(rs, key);
			if (id == -1)
			{
				rs.addRecord(data, 0, data.length);
			}
			else
			{
				rs.setRecord(id, data, 0, data.length);
			}
			rs.closeRecordStore();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Answers "" for a key never set.
	 */
	public static String Get(String key)
	{
		String value = "";
		try
		{
			RecordStore rs = RecordStore.openRecordStore(STORE, true);
			int id = find(rs, key);
			if (id != -1)
			{
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(id)));
				// The key comes first in the record and is read only to skip it.
				in.readUTF();
				value = in.readUTF();
			}
			rs.closeRecordStore();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return value;
	}

	private static int find(RecordStore rs, String key) throws Exception
	{
		// The enumeration has no set order, so if a key were ever stored twice, whichever record
		// comes up first would win.
		RecordEnumeration records = rs.enumerateRecords(null, null, false);
		while (records.hasNextElement())
		{
			int id = records.nextRecordId();
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(id)));
			if (in.readUTF().equals(key))
			{
				return id;
			}
		}
		return -1;
	}
}
