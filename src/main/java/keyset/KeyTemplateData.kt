package keyset

import com.google.crypto.tink.proto.OutputPrefixType

/** What a new key is made as: its ciphertexts' prefix type. */
class KeyTemplateData(val outputPrefixType: OutputPrefixType)
