/*
 * Keeps a ranked table of up to six names and scores in one record: the row count, then a UTF name
 * and a long score for each row. addScore and printScores each reload the table from the store
 * first, so the arrays only mirror the store during a call.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

import obsatra.MainCanvas;

/**
 * The six best scores, best first, kept in one record of a RecordStore.
 */
public class RMSGameScores
{
	private static final String STORE = "GameScores";
	private static final int MAX = 6;
	MainCanvas canvas;
	String names[] = new String[MAX];
	long scores[] = new long[MAX];
	// How many of the six rows hold a stored score.
	int count;

	public RMSGameScores(MainCanvas canvas)
	{
		this.canvas = canvas;
	}

	public void addScore(long score, String name)
	{
		load();
		int place = 0;
		// Finds the first row scoring lower than the new one, so ties keep the older entry first:
		// with 90, 70, 70 stored, a new 70 goes in at place 3.
		while (place < count && scores[place] >= score)
		{
			place++;
		}
		// A full table with no lower score is left unchanged and nothing is written.
		if (place == MAX)
		{
			return;
		}
		// Shifting down from the end drops the sixth row once the table is full.
		for (int i = MAX - 1; i > place; i--)
		{
			names[i] = names[i - 1];
			scores[i] = scores[i - 1];
		}
		names[place] = name;
		scores[place] = score;
		if (count < MAX)
		{
			count++;
		}
		save();
	}

	public void printScores()
	{
		load();
		for (int i = 0; i < MAX; i++)
		{
			canvas.iName[i] = names[i];
			canvas.iScore[i] = scores[i];
		}
	}

	private void load()
	{
		count = 0;
		for (int i = 0; i < MAX; i++)
		{
			// Rows without a stored score read as *** with 0, and printScores hands these to the
			// canvas as they are.
			names[i] = "***";
			scores[i] = 0;
		}
		try
		{
			RecordStore rs = RecordStore.openRecordStore(STORE, true);
			if (rs.getNumRecords() > 0)
			{
				// The table lives in record 1, the first id a new RecordStore gives out.
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(1)));
				count = in.readInt();
				for (int i = 0; i < count; i++)
				{
					names[i] = in.readUTF();
					scores[i] = in.readLong();
				}
			}
			rs.closeRecordStore();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void save()
	{
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeInt(count);
			for (int i = 0; i < count; i++)
			{
				out.writeUTF(names[i]);
				out.writeLong(scores[i]);
			}
			byte[] data = bytes.toByteArray();
			RecordStore rs = RecordStore.openRecordStore(STORE, true);
			if (rs.getNumRecords() == 0)
			{
				rs.addRecord(data, 0, data.length);
			}
			else
			{
				rs.setRecord(1, data, 0, data.length);
			}
			rs.closeRecordStore();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
